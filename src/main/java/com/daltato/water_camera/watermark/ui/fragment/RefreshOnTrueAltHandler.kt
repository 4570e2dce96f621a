/*
 * Calls the fragment's camera-state refresh for a true value only.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class RefreshOnTrueAltHandler(private val fragment: HomeCameraFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) fragment.refreshCameraState()
    }
}
