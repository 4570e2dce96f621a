/*
 * Pairs a payment method with its PayEntity config; the method checks are exact, case-sensitive
 * string matches.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
data class H5Pay(
    val method: String?,
    val payConfig: PayEntity?
) {
    fun isAliPay(): Boolean {
        return method == "ALIPAY"
    }

    fun isWechatPay(): Boolean {
        return method == "WEIXIN"
    }
}
