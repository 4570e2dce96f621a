package com.daltato.model.account

import androidx.annotation.Keep

/**
 * 水印相机会员信息（/wmc/v1/user/verify 返回），wmcToken 为水印接口的会员凭证
 */
@Keep
data class WaterMemberEntity(
    val daltatoId: String? = null,
    val memberId: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val avatar: String? = null,
    val isNew: Boolean? = null,
    val hasPass: Boolean? = null,
    val wmcToken: String? = null,
)
