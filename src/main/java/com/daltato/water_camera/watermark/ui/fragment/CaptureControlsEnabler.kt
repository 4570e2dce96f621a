/*
 * Each call sets canClick on fragment.binding.d back to true.
 */
package com.daltato.water_camera.watermark.ui.fragment

/**
 * 解除相机控制锁定。
 */
internal class CaptureControlsEnabler(
    private val fragment: TakePhotoCameraFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.d.canClick = true
    }
}
