package com.daltato.event

import androidx.annotation.Keep

/**
 * 风险弹窗事件
 */
@Keep
data class RiskEvent(
    //弹窗标识
    val dialogIdentify: String
)
