package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment instance it was built with.
 */
private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
