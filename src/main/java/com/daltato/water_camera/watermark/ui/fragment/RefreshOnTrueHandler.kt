/*
 * Refreshes the fragment's camera state when given true and ignores false.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class RefreshOnTrueHandler(private val fragment: HomeCameraFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) fragment.refreshCameraState()
    }
}
