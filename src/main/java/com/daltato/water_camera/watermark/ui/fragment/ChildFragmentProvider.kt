/*
 * Wraps one fixed fragment as a function that returns it on every call.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

internal class ChildFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
