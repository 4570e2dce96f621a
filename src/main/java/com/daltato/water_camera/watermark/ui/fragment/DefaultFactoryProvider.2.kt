/*
 * Picks the ViewModel factory to use: the owner's default factory when the owner offers one, else
 * the fragment's own default factory.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 默认 ViewModel 工厂提供者：owner 无默认工厂时回退到 Fragment 的默认工厂。
 */
internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Any owner that does not implement HasDefaultViewModelProviderFactory falls through to the
     * fragment's factory, and reading owner.value resolves the lazy owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
