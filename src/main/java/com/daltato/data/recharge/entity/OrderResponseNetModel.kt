/*
 * Holds a nullable order reply and converts it into OrderResponseEntity, converting the nested ext
 * info too.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep
import com.daltato.model.recharge.OrderResponseEntity

@Keep
data class OrderResponseNetModel(
    val type: String?,
    val tradeNo: String?,
    val url: String?,
    val expireTime: String?,
    val orderNo: String?,
    val groupPurchaseOrderId: String?,
    val extInfo: ExtInfoNetModel?
) {
    /**
     * A null extInfo stays null rather than being converted.
     */
    fun asEntity() = OrderResponseEntity(type, tradeNo, url, expireTime, orderNo, groupPurchaseOrderId, extInfo?.asEntity())
}
