/*
 * Invoking it only asks the fragment to ensure camera permission.
 */
package com.daltato.water_camera.watermark.ui.fragment

/**
 * 初始化数据协程。
 */
internal class InitDataCoroutine(private val fragment: TakePhotoCameraFragment) {
    operator fun invoke() {
        fragment.ensureCameraPermission()
    }
}
