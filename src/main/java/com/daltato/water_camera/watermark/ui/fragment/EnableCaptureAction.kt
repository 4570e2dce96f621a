/*
 * Re-enables the shutter button so it accepts taps again.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class EnableCaptureAction(private val fragment: HomeCameraFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.shutterButton.canClick = true
    }
}
