/*
 * Carries a single nullable order number; @Keep stops code shrinkers from renaming it.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep

@Keep
data class CancelOrderRequestNetModel(
    val orderNo: String?
)
