/*
 * Carries a phone number with its verification token and code, all nullable.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

@Keep
data class AddPhoneReqEntity(
    val verifyToken: String?,
    val verifyCode: String?,
    val tel: String?
)
