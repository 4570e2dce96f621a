/*
 * Holds a payment-way response: a nullable hit flag plus appId and gId.
 */
package com.daltato.model.recharge

import androidx.annotation.Keep

@Keep
data class PayWayResponseEntity(val hitResult: Boolean?,
                                val appId: String?,
                                val gId: String?
)
