/*
 * Calls the fragment's refresh request when given true; false is ignored.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class CaptureOnTrueAltHandler(private val fragment: HomeCameraFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) fragment.onRefreshRequested()
    }
}
