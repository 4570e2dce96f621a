/*
 * Three nullable fields, copied unchanged into PayWayResponseEntity by asEntity.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep
import com.daltato.model.recharge.PayWayResponseEntity

@Keep
data class PayWayResponseNetModel(
    val hitResult: Boolean?,
    val appId: String?,
    val gId: String?
) {
    /**
     * hitResult stays Boolean?, so null remains distinct from false.
     */
    fun asEntity() = PayWayResponseEntity(hitResult, appId, gId)
}
