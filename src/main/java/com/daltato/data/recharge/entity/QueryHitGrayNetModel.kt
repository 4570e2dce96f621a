/*
 * Holds nullable bizType and payChannel strings, with no conversion method.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep

@Keep
data class QueryHitGrayNetModel(
    val bizType: String?,
    val payChannel: String?
)
