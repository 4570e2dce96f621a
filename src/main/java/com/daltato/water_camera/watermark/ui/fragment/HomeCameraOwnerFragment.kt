/*
 * Wraps one Fragment as a no-argument function that returns that instance on every call.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

/**
 * 返回传入的 Fragment。
 */
internal class HomeCameraOwnerFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
