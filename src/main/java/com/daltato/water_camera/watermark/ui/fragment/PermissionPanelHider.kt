/*
 * On a granted result, it hides binding.g, sets canClick on binding.d to true and opens the
 * camera, and a denial is ignored.
 */
package com.daltato.water_camera.watermark.ui.fragment

import app.util.hide

/**
 * 相机授权结果监听器：授权后隐藏权限面板并恢复可点击。
 */
internal class PermissionPanelHider(
    private val fragment: TakePhotoCameraFragment,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.binding.g.hide()
            fragment.binding.d.canClick = true
            fragment.cameraFragment.openCamera()
        }
    }
}
