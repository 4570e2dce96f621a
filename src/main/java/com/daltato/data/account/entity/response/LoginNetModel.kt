/*
 * Login result with a token and member details, all nullable and defaulting to null.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class LoginNetModel(
    val token: String? = null,
    val new_member: String? = null, //用户性质
    val origin: String? = null
) : BaseData()
