/*
 * Holds a user's ids, names, three token strings and tel, all required non-null.
 */
package com.daltato.loginnew.entity

import androidx.annotation.Keep

@Keep
data class WaaUserEntity(
    val uid: String,
    val uuid: String,
    val username: String,
    val nickname: String,
    val token: String,
    val singletoken: String,
    val jgjztoken: String,
    val tel: String
)
