/*
 * Holds one nullable orderNo, the same shape as CancelOrderRequestNetModel.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep

@Keep
data class QueryOrderRequestNetModel(
    val orderNo: String?
)
