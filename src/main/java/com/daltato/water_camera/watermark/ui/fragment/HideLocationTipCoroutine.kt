/*
 * Hides the location tip text view in the home camera fragment's binding.
 */
package com.daltato.water_camera.watermark.ui.fragment

import app.util.hide

/**
 * 功能：隐藏定位提示（协程版）
 */
suspend fun HomeCameraFragment.hideLocationTipCoroutine() {
    binding.tvLocationTip.hide()
}
