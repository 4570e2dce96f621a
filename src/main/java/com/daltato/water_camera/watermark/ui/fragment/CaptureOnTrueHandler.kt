/*
 * Calls the fragment's refresh request only for a true value; false does nothing.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class CaptureOnTrueHandler(private val fragment: HomeCameraFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) fragment.onRefreshRequested()
    }
}
