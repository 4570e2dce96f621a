/*
 * Holds what the order-creation call returns: nullable order and trade numbers, payment URL,
 * expiry time, group-purchase id and extension data.
 */
package com.daltato.model.recharge

import androidx.annotation.Keep

/**
 * 生成订单接口返回的 json 结构，数据以真正的接口为准
 */
@Keep
data class OrderResponseEntity(
    val type: String?,
    val tradeNo: String?, // 订单号
    val url: String?,
    val expireTime: String?, // 订单失效时间
    val orderNo: String?,
    val groupPurchaseOrderId: String?, // 拼团订单id
    val extInfo: ExtInfoEntity?, // 拓展信息
){
    companion object
}
