/*
 * A permission callback that opens address selection only when the result is granted, and a false
 * result does nothing.
 */
package com.daltato.water_camera.watermark.ui.fragment

/**
 * 授权后回调：打开地址选择。
 */
internal class StoragePermissionListener(
    private val fragment: TakePhotoCameraFragment,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        fragment.openAddressSelect()
    }
}
