/*
 * Holds a skeleton-loading flag that starts as true; callers set it through the mutable flow and
 * observe it through the read-only view.
 */
package com.daltato.feature_block.android_ktx.optimization.asyncinflate.vm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SkeletonStatusViewModel : ViewModel() {
    @JvmField
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    @JvmField
    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()
}
