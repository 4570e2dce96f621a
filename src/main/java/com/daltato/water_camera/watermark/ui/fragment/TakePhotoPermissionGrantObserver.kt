/*
 * A true permission result starts delayed capture on the fragment, and a false result leaves
 * everything unchanged.
 */
package com.daltato.water_camera.watermark.ui.fragment

/**
 * 结果为 true 时触发延迟拍照。
 */
internal class TakePhotoPermissionGrantObserver(
    private val fragment: TakePhotoCameraFragment,
) : (Boolean) -> Unit {
    override fun invoke(isHasPermission: Boolean) {
        if (isHasPermission) {
            fragment.startDelayedCapture()
        }
    }
}
