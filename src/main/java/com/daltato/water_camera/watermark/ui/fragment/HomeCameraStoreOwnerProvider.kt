package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * @brief 用于提供 ViewModelStoreOwner 实例的包装类。该类接受一个函数作为参数，通过调用该函数返回一个 `ViewModelStoreOwner`。这允许开发者以延迟初始化的方式提供 ViewModel 存储的拥有者
 */
internal class HomeCameraStoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * @brief 通过调用传入的函数来返回 `ViewModelStoreOwner` 实例。
     */
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on every call; nothing is cached here, so any caching is up to the
        // producer.
        return producer()
    }
}
