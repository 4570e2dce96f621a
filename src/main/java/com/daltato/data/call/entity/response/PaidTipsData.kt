/*
 * Paid-tip response holding a message plus consumed VIP and integral amounts, all optional
 * strings.
 */
package com.daltato.data.call.entity.response

import androidx.annotation.Keep

@Keep
data class PaidTipsData(
    val msg: String? = null,
    val consumeVipNum: String? = null,
    val consumeIntegral: String? = null
)
