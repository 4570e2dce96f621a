/*
 * Immutable holder of nullable parameters: token must be passed, and the rest default to null.
 */
package com.daltato.data.account.entity.request

import androidx.annotation.Keep

@Keep
data class AccountInitParamsModel(
    val token: String?,
    val newMember: String? = null,
    val origin: String? = null,
    val refid: String? = null,
    val shareSource: String? = null
)
