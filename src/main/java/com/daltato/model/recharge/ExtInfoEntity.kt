/*
 * Nullable payment fields such as app id, nonce, signature and prepay id; backticks let one field
 * be named package, a Kotlin keyword.
 */
package com.daltato.model.recharge

import androidx.annotation.Keep

@Keep
data class ExtInfoEntity(
    val appId: String?,
    val timeStamp: String?,
    val nonceStr: String?,
    val `package`: String?,
    val signType: String?,
    val paySign: String?,
    val partnerId: String?,
    val prepayId: String?
)
