/*
 * Makes the location tip text view visible in the home camera fragment's binding.
 */
package com.daltato.water_camera.watermark.ui.fragment

import app.util.show

/**
 * 功能：展示定位提示（协程版）
 */
suspend fun HomeCameraFragment.showLocationTipCoroutine() {
    binding.tvLocationTip.show()
}
