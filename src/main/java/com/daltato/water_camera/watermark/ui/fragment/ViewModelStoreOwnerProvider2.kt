/*
 * Delegates to the wrapped provider on every call, re-resolving the owner each time without
 * caching it.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(private val ownerProvider: (() -> ViewModelStoreOwner)) :
    (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
