/*
 * Reads the lazy owner, which is created on first access, and returns that owner's view model
 * store.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		val owner: ViewModelStoreOwner = this.ownerProducer.value
		return owner.viewModelStore
	}
}
