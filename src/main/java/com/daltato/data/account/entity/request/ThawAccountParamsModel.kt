/*
 * Immutable parameter holder where token, newMember and origin must be passed, though each may be
 * null.
 */
package com.daltato.data.account.entity.request

import androidx.annotation.Keep

@Keep
data class ThawAccountParamsModel(
    val token: String?,
    val newMember: String?,
    val origin: String?,
    val refid: String? = null,
    val shareSource: String? = null
)
