/*
 * Supplies view model creation extras, taking the producer's result first and otherwise the host
 * activity's defaults.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
	val extrasProducer: (() -> CreationExtras?)?,
	val fragment: Fragment,
) : () -> CreationExtras {

	override fun invoke(): CreationExtras {
		val extras: CreationExtras? = this.extrasProducer?.invoke()
		// requireActivity throws when the fragment is not attached.
		return extras ?: this.fragment.requireActivity().defaultViewModelCreationExtras
	}
}
