/*
 * Supplies the host activity's default ViewModel factory at call time; requireActivity throws if
 * the fragment is detached.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 工厂提供者，返回 Activity 的默认 ViewModel 工厂
 */
class ViewModelFactoryProvider(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
