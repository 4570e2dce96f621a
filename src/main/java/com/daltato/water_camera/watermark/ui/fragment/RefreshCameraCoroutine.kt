package com.daltato.water_camera.watermark.ui.fragment

/**
 * 功能：视图创建后在主线程执行初始化（协程版）
 */
suspend fun HomeCameraFragment.refreshCameraCoroutine() {
    // Runs on the caller's dispatcher; nothing here switches to Main.
    initAfterViewCreated()
}
