/*
 * Picks the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
	val fragment: Fragment,
	val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory {
		val owner: ViewModelStoreOwner = this.ownerProducer.value
		val factory: ViewModelProvider.Factory?
		if (owner is HasDefaultViewModelProviderFactory) {
			factory = owner.defaultViewModelProviderFactory
		} else {
			factory = null
		}
		// An owner that implements only ViewModelStoreOwner leaves factory null, so the fragment's
		// factory is used.
		return factory ?: this.fragment.defaultViewModelProviderFactory
	}
}
