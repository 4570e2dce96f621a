/*
 * Pairs a uuid with a single_sign_token; both are non-null strings.
 */
package com.daltato.loginnew.entity

import androidx.annotation.Keep

@Keep
data class UuidEntity(val uuid: String, val single_sign_token: String)
