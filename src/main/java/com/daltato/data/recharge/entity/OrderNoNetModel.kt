/*
 * Wraps one nullable order number, kept intact under code shrinking by @Keep.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep

@Keep
data class OrderNoNetModel(
    val orderNo: String?
)
