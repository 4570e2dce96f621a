/*
 * Account values returned at initialization, including several token strings; tel is the only
 * nullable field.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep

@Keep
data class WaaAccountInitNeModel(
    val uid: String,
    val uuid: String,
    val username: String,
    val nickname: String,
    val token: String,
    val singletoken: String,
    val jgjztoken: String,
    val tel: String?,
)
