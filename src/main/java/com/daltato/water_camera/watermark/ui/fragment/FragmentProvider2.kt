/*
 * Returns the same fragment it was built with on every call.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider2(val fragment: Fragment) : () -> Fragment {

	override fun invoke(): Fragment {
		return fragment
	}
}
