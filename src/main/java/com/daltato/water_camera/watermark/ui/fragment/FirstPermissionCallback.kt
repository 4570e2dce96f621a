/*
 * Adapts a permission result into a fragment call: a grant calls onFirstPermissionGranted, and a
 * denial does nothing.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class FirstPermissionCallback(
    private val fragment: TakeVideoCameraFragment
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        onFirstPermissionResult(isGranted)
    }

    private fun onFirstPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            fragment.onFirstPermissionGranted()
        }
    }
}
