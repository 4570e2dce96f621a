package com.daltato.model.account

import androidx.annotation.Keep

/**
 *
 * 获取用户电话
 */
@Keep
data class UserPhoneEntity(
    val telStatus: Int?,
    val enable: Boolean?,
    val tel: String?,
    val id: String?,
    val userId: String?
)
