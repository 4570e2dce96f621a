/*
 * Returns the ViewModelStore of the owner held in a Lazy, which is resolved on the first invoke
 * and reused afterward.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel 存储提供者，使用 ownerLazy 提供的 ViewModelStore
 */
class OwnerViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
