/*
 * Pairs a new tel with an id and oldTel, plus verification fields.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

@Keep
data class UpdatePhoneReqEntity(
    val verifyToken: String?,
    val verifyCode: String?,
    val tel: String?,
    val id: String?,
    val oldTel: String?
)
