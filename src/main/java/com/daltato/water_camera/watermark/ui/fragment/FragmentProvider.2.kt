/*
 * A no-argument lambda that returns the same fragment instance on every call.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

/**
 * 把宿主 Fragment 封装为无参 lambda。
 */
internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
