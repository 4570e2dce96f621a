package com.daltato.water_camera.watermark.ui.fragment

fun HomeCameraFragment.timeWaitCoroutine(currentTime: Long, retryCount: Int) {
    // The delay grows one second per retry: retry 0 waits 1000 ms, retry 2 waits 3000 ms.
    startTimer((currentTime + ((retryCount + 1) * 1000L)))
}
