package com.daltato.hybrid.handler

import androidx.annotation.Keep

/**
 * 页面状态，用于 pageStatusChanged 回调。
 * status 的常量指代原生 RESUME/PAUSE。
 */
@Keep
data class PageStatus(val status: Int?) {
    /**
     * Sent to H5 as the status field: 1 means resumed, 2 means paused.
     */
    companion object {
        const val KEY_RESUME = 1
        const val KEY_PAUSE = 2
    }
}
