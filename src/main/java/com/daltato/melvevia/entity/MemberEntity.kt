package com.daltato.melvevia.entity

import androidx.annotation.Keep

/**
 * 水印会员资料（api/member/detail）：姓名、手机号、头像
 */
@Keep
data class MemberEntity(
    val name: String? = null,
    val phone: String? = null,
    val avatar: String? = null,
)
