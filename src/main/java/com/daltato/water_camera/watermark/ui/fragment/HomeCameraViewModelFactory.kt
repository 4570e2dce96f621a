package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @brief 代码用于返回 ViewModel 工厂的提供者，根据 owner 或 fragment 的 `defaultViewModelProviderFactory` 来决定返回哪个工厂
 */
internal class HomeCameraViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * 如果 owner 是 `HasDefaultViewModelProviderFactory`，则返回其默认的 ViewModel 提供工厂
     * 否则返回 fragment 的默认 ViewModel 提供工厂
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner; without a default factory there, the
        // fragment's default factory is used, so a factory is always returned.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
