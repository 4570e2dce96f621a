package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @brief 代码用于获取 ViewModel 的创建扩展信息，根据传入的 extrasProducer 或 owner 来提供默认的 CreationExtras
 */
internal class HomeCameraCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * 判断 extrasProducer 是否存在，如果存在则返回该生产者的结果
     */
    override fun invoke(): CreationExtras {
        // A supplied producer always wins; in that case owner.value is never read, so the lazy
        // owner is not created.
        extrasProducer?.let { return it.invoke() }

        // 如果 extrasProducer 不存在，检查 owner 是否实现了 HasDefaultViewModelProviderFactory 接口
        val storeOwner = owner.value
        // Owners without a default factory get CreationExtras.Empty instead of an error, so a
        // value is always returned.
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty // 如果 owner 没有实现该接口，返回空的创建扩展
        }
    }
}
