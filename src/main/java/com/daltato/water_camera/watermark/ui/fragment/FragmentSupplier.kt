/*
 * Returns the same fragment it was built with on every call.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
