package com.daltato.water_camera.watermark.ui.fragment

/**
 * 时间等待协程委托块：以 timeWait + 1000 更新网络时间。
 */
internal class TimeWaitCoroutine(private val fragment: TakePhotoCameraFragment, private val timeWait: Long) {
    operator fun invoke() {
        // Adds one second, e.g. timeWait 5000 passes 6000 to updateTime.
        fragment.netTimeViewModel.updateTime(timeWait + 1000)
    }
}
