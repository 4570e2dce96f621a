/*
 * Wraps a nullable order status and tests it for success.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep

@Keep
data class QueryOrderResponseNetModel(
    val orderStatus: String?
) {
    /**
     * This is an exact, case-sensitive match, so null or any other status gives false.
     */
    fun isSucceed() = orderStatus == "PAY_SUCCESS"
}
