package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider2(val `this$0`: Fragment) : () -> Fragment {

	override fun invoke(): Fragment {
		return `this$0`
	}
}
