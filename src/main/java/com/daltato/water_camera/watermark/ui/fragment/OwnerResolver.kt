/*
 * Delegates straight to the given producer and hands back whatever owner it returns.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerResolver(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

	override fun invoke(): ViewModelStoreOwner {
		return this.ownerProducer()
	}
}
