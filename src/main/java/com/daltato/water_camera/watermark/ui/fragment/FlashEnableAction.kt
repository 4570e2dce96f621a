/*
 * Turns on the flash of the fragment's camera controller whenever invoked.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class FlashEnableAction(
    private val fragment: TakeVideoCameraFragment
) : () -> Unit {
    override fun invoke() {
        fragment.cameraController.enableFlash(true)
    }
}
