/*
 * Holds a single nullable id as an immutable, shrinker-kept request value.
 */
package com.daltato.data.call.entity.request

import androidx.annotation.Keep

@Keep
data class DeletePhoneReqEntity(
    val id: String?
)
