package com.daltato.model.recharge

import androidx.annotation.Keep

/**
 * 请求后端的 json 结构，数据以真正的接口为准
 */
@Keep
data class OrderRequestNetModel(
    val payChannel: String?, // 支付渠道
    val payProductChannel: String?, // 支付渠道
    val returnUrl: String?,
    val bizType: String?, // 业务类型
    val payType: String?, // 支付类型
    val goodsCount: String?, // 购买商品份数
    val isGroupPurchase: Boolean?, // 是否拼团
    val goodsCode: String?, // 商品编码
    val extInfo: OrderExtInfoNetModel? // 扩展信息
)
