package com.daltato.water_camera.watermark.ui.fragment

import kotlinx.coroutines.delay

class DelayRepeatCoroutine {
    // Waits three times for one second each
    suspend fun invokeSuspend() {
        var i: Int = 0
        while (i < 3) {
            i++
            delay(1000L)
        }
    }
}
