package com.daltato.water_camera.watermark.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Cancelling the calling coroutine during the delay means recording never starts.
 */
internal suspend fun TakeVideoCameraFragment.delayedStart() {
    // Wait three seconds, then start recording on the main thread.
    delay(3000)
    withContext(Dispatchers.Main) {
        startRecording()
    }
}
