package com.daltato.common.entity

import androidx.annotation.Keep

/**
 * The signed-in user as the common module keeps it (built from the account by
 * app.account3.toUserEntity, stored by agreement.UserDataManager and UserEntityDataStore).
 */
@Keep
data class UserEntity(
    val userId: String? = null,
    val token: String? = null,
    val origin: String? = null,
    val tel: String? = null,
    val uniqueId: String? = null,
    val avatar: String? = null,
    val loginName: String? = null,
    val username: String? = null,
    val accountIntegral: String? = null,
    val temporaryIntegral: String? = null,
    val phone: String? = null,
    val uuid: String? = null,
    val singleSignToken: String? = null,
    val isNew: String? = null,
    val createTime: String? = null,
    val realNameStatus: Int? = null,
    val isModifyLoginName: String? = null,
    val isModifyAvatar: String? = null,
    val expendIntegral: String? = null,
    val website: String? = null,
    val profile: String? = null,
    val isCertification: String? = null,
    val workStatus: String? = null,
    /** Not filled from the account; kept for the stored record's shape. */
    val remark: String? = null,
    val browsingCount: String? = null,
    val protectionTime: String? = null,
    val mainLoginName: String? = null,
    val daysOfFirstLoginIn: String? = null,
)
