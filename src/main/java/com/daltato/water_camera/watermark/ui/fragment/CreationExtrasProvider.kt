/*
 * Supplies CreationExtras for ViewModel creation: an explicit producer comes first, then the
 * owner's default extras, then an empty set.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 默认 CreationExtras 提供者：优先返回 [extrasProducer]，否则从 owner 取 default extras。
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer runs on every call, and its result is not cached.
        extrasProducer?.let { return it.invoke() }
        // The lazy owner is resolved here, and an owner without a default factory gives
        // CreationExtras.Empty.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
