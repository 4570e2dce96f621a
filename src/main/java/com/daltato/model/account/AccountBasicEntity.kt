/*
 * Holds login identifiers and tokens. A user counts as logged in when userId contains
 * non-whitespace text, and counts as new only when isNewMember is exactly "1", so null gives
 * false.
 */
package com.daltato.model.account

import androidx.annotation.Keep

@Keep
data class AccountBasicEntity(
    val userId: String? = null,
    val uuid: String? = null,
    val token: String? = null,
    val singleSignToken: String? = null,
    val isNewMember: String? = null,
    val origin: String? = null
) {

    fun loginIn(): Boolean {
        return userId.isNullOrBlank().not()
    }

    fun valid(): Boolean {
        return userId.isNullOrBlank().not()
    }

    // 是否是新用户
    fun isNewAccount(): Boolean {
        return isNewMember == "1"
    }
}
