/*
 * Returns the same fragment passed at construction on every call.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

class FixedFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
