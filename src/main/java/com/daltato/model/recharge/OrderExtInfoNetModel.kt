/*
 * Nullable extra order fields covering voucher, delivery address, group purchase, membership
 * operation, delay and user.
 */
package com.daltato.model.recharge

import androidx.annotation.Keep

/**
 * appId is the only var, so it alone can be reassigned after construction.
 */
@Keep
data class OrderExtInfoNetModel(
    var appId: String?,
    val openId: String?,
    val voucherInstanceId: String?,
    val goodsSpecification: String?,
    val deliveryAddressId: String?,
    val voucherId: String?,
    val groupPurchaseConfigId: String?,
    val groupPurchaseOrderId: String?,
    val vipOperatorType: String?,
    val delay: Boolean?,
    val userId: String?
)
