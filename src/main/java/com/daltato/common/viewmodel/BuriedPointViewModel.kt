/*
 * Exposes a single Defaults instance as tracker for the view model's lifetime.
 */
package com.daltato.common.viewmodel

import com.daltato.scafold.BaseViewModel

import state.Defaults

class BuriedPointViewModel : BaseViewModel() {

    val tracker = Defaults()

}
