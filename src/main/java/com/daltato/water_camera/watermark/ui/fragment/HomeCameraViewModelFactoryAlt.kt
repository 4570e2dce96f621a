package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @brief 代码用于返回 ViewModel 工厂的提供者，根据 owner 或 fragment 的 `defaultViewModelProviderFactory` 来决定返回哪个工厂
 */
internal class HomeCameraViewModelFactoryAlt(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * 如果 owner 是 `HasDefaultViewModelProviderFactory`，则返回其默认的 ViewModel 提供工厂
     * 否则返回 fragment 的默认 ViewModel 提供工厂
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory takes priority; the fragment's factory is used only when the
        // owner does not provide one.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
