/*
 * Turns a permission result into a fragment call: only a grant reaches onSecondPermissionGranted,
 * and a denial is ignored.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class SecondPermissionCallback(
    private val fragment: TakeVideoCameraFragment
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        onSecondPermissionResult(isGranted)
    }

    private fun onSecondPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            fragment.onSecondPermissionGranted()
        }
    }
}
