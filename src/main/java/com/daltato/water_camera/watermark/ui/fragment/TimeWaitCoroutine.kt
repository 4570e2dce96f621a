package com.daltato.water_camera.watermark.ui.fragment

fun HomeCameraFragment.timeWaitCoroutine(currentTime: Long, retryCount: Int) {
    // The delay grows one second per retry: retry 0 waits 1000 ms, retry 2 waits 3000 ms.
    startTimer((currentTime + ((retryCount + 1) * 1000L)))
}

/**
 * 时间等待协程委托块：以 timeWait + 1000 更新网络时间。
 */
internal class TimeWaitCoroutine(private val fragment: TakePhotoCameraFragment, private val timeWait: Long) {
    operator fun invoke() {
        // Adds one second, e.g. timeWait 5000 passes 6000 to updateTimestamp.
        fragment.netTimeViewModel.updateTimestamp(timeWait + 1000)
    }
}
