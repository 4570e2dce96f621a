package com.daltato.water_camera.watermark.ui.fragment

private class PermissionGrantCallback(private val fragment: HomeCameraFragment) : (Boolean) -> Unit {
    override fun invoke(isAllGranted: Boolean) {
        // A partial grant does nothing; denial gets no callback.
        if (isAllGranted) {
            // 所有权限都被 granted
            fragment.onPermissionsGranted()
        }
    }
}
