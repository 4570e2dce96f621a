/*
 * Runs a countdown that calls onTick for each value from count down to 0, waits one second after
 * each, then calls onFinish.
 */
package com.daltato.water_camera.watermark.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 拍照倒计时循环体：按 [count] → 0 顺序触发 [onTick]，每帧间隔 1000ms，结束后回调 [onFinish]。
 */
internal suspend fun countDownLoop(
    count: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
) {
    // The range includes both ends, so count 3 ticks 3, 2, 1, 0 over about four seconds, and a
    // negative count goes straight to onFinish.
    for (index in count downTo 0) {
        onTick.invoke(index)
        withContext(Dispatchers.Default) {
            delay(1000L)
        }
    }
    onFinish.invoke()
}
