package com.daltato.water_camera.watermark.ui.fragment

import kotlinx.coroutines.yield

/**
 * 功能：视图创建后在主线程执行初始化（协程版）
 */
suspend fun HomeCameraFragment.refreshCameraCoroutine() {
    // Lets the current main-thread pass finish first, so the preview child added in onViewCreated has its view.
    yield()
    initAfterViewCreated()
}
