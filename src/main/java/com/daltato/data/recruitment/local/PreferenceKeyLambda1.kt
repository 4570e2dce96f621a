/*
 * Suspend callable over a string collector whose invoke emits nothing before it returns.
 */
package com.daltato.data.recruitment.local

import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyLambda1 {

    suspend operator fun invoke(collector: FlowCollector<String>) {

    }
}
