/*
 * A suspending block that waits 3000 ms and then starts location on the main thread.
 */
package com.daltato.water_camera.watermark.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟协程块：等待 3000ms，再切回主线程初始化定位。
 */
internal class CaptureDelayCoroutine(
    private val fragment: TakePhotoCameraFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // If the caller's coroutine is cancelled during this wait, initLocation never runs.
        delay(3000L)
        withContext(Dispatchers.Main) { fragment.initLocation() }
    }
}
