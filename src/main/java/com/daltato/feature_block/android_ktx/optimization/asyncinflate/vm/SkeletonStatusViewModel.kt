package com.daltato.feature_block.android_ktx.optimization.asyncinflate.vm

import androidx.lifecycle.ViewModel

import hs.h_2
import hs.j0_2
import hs.l0_2
import hs.w_2

class SkeletonStatusViewModel : ViewModel() {
    @JvmField
    val loadingState: w_2<Boolean> = l0_2.a(true)
    @JvmField
    val loadingStateFlow: j0_2<Boolean> = h_2.b(loadingState)
}
