/*
 * Casts the producer's result to ViewModelStoreOwner. A null or non-owner result makes the cast
 * throw.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val producer: () -> Any?) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
