/*
 * Resolves CreationExtras for ViewModel creation from the caller's optional provider, falling back
 * to the host activity's defaults.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建 Extras 的提供者，优先使用传入的 extrasProvider，否则使用 Activity 的 CreationExtras
 */
class CreationExtrasProvider2(private val extrasProvider: (() -> CreationExtras?)?, private val fragment: Fragment) :
    (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // A null provider and a provider that returns null both fall through to the activity
        // defaults.
        return extrasProvider?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
