/*
 * Wraps a producer lambda and calls it on every invoke without caching the owner.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
