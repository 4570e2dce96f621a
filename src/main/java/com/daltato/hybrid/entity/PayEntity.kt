package com.daltato.hybrid.entity

import androidx.annotation.Keep

/**
 * 微信支付页面返回实体类
 */
@Keep
data class PayEntity(
        val appId: String?,
        val nonceStr: String?,
        val `package`: String?,
        val partnerId: String?,
        val prepayId: String?,
        val timeStamp: String?,
        val paySign: String?,
        val url: String?)
