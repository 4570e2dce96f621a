/*
 * Handles a camera permission result: when granted, it sends the user to location settings if GPS
 * is off, and otherwise starts location.
 */
package com.daltato.water_camera.watermark.ui.fragment

/**
 * 相机授权结果处理器：授权后检查 GPS，未开启则打开定位设置，否则初始化定位。
 */
internal class CameraPermissionResultListener(
    private val fragment: TakePhotoCameraFragment,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A denied result does nothing.
        if (!granted) return
        val ctx = fragment.requireActivity()
        if (!fragment.isGpsEnabled(ctx)) {
            fragment.openLocationSettings()
        } else {
            fragment.initLocation()
        }
    }
}
