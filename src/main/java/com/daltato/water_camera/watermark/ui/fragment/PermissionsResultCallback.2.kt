/*
 * Reduces a three-argument permission result to its overall boolean and forwards that to the
 * optional callback, dropping the granted and denied lists.
 */
package com.daltato.water_camera.watermark.ui.fragment

class PermissionsResultCallback(
    private val callback: ((Boolean) -> Unit)?
) : (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(p1: Boolean, p2: List<String>, p3: List<String>) {
        onPermissionsResult(p1, p2, p3)
    }

    private fun onPermissionsResult(
        isAllowAccessGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // With a null callback the result is ignored.
        callback?.invoke(isAllowAccessGranted)
    }
}
