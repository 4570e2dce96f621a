/*
 * Immutable holder for three nullable string fields, kept from shrinking.
 */
package com.daltato.model.resume

import androidx.annotation.Keep

@Keep
data class ImInitDataNetModel(
    val createIdentityType: String?,
    val fromUid: String?,
    val targetId: String?,
)
