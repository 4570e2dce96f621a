/*
 * Carries a recharge request's wxAppId, voucherId, priceId and price, all as nullable strings.
 */
package com.daltato.model.recharge

import androidx.annotation.Keep

@Keep
data class RechargeRequestEntity(
    val wxAppId: String?,
    val voucherId: String?,
    val priceId: String?,
    val price: String?)
