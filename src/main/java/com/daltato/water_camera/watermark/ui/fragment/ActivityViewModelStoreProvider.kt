/*
 * Returns the host activity's view model store, so view models are scoped to the activity rather
 * than the fragment.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		return this.fragment.requireActivity().viewModelStore
	}
}
