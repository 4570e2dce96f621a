package com.daltato.common.viewmodel

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

/**
 * 已消费积分
 */
@Keep
data class UserConsumedIntegral(
    /**
     * 积分余额
     */
    val integral: String?,
    /**
     * 累计已使用
     */
    val expend_integral: String?,
    /**
     * 临时积分
     */
    val temporary_integral: String?
) : BaseData()
