/*
 * A permission callback that starts the fragment's delayed capture when granted and ignores a
 * false result.
 */
package com.daltato.water_camera.watermark.ui.fragment

/**
 * 结果为 true 时触发延迟拍照。
 */
internal class TakePhotoPermissionGrantListener(
    private val fragment: TakePhotoCameraFragment,
) : (Boolean) -> Unit {
    override fun invoke(grantStatus: Boolean) {
        if (grantStatus) {
            fragment.startDelayedCapture()
        }
    }
}
