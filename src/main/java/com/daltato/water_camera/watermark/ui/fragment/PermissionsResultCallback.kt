package com.daltato.water_camera.watermark.ui.fragment

internal class PermissionsResultCallback(private val callback: ((Boolean) -> Unit)?) :
    (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(
        all: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        // Only the all-granted flag is passed on; both lists are dropped.
        callback?.invoke(all)
    }
}
