/*
 * The companion lazily builds one shared instance, synchronized so concurrent first accesses get
 * the same object.
 */
package com.daltato.common.viewmodel

import com.daltato.scafold.BaseViewModel

class CancelPayStatisticsViewModel : BaseViewModel() {

    companion object {
        val instance: CancelPayStatisticsViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CancelPayStatisticsViewModel()
        }
    }
}
