/*
 * Login result holding the token, new-member flag and origin; each is nullable and defaults to
 * null.
 */
package com.daltato.model.account

import androidx.annotation.Keep

@Keep
data class LoginEntity(
    val token: String? = null,
    val newMember: String? = null,
    val origin: String? = null
)
