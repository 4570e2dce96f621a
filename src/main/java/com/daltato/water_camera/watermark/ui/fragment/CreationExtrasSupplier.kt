/*
 * Resolves creation extras in order: the optional producer's non-null result, then the owner's
 * default extras, then an empty set.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
	val extrasProducer: (() -> CreationExtras?)?,
	val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

	override fun invoke(): CreationExtras {
		val extrasProducer: (() -> CreationExtras?)? = this.extrasProducer
		val defaultViewModelCreationExtras: CreationExtras? = extrasProducer?.invoke()
		if (defaultViewModelCreationExtras != null) {
			return defaultViewModelCreationExtras
		}
		// Reading the lazy value here creates the owner only when the producer gave no extras.
		val owner: ViewModelStoreOwner = this.ownerProducer.value
		val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
		// An owner without a default factory yields CreationExtras.Empty, never null.
		return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
