/*
 * Pairs a type code with its description; neither has a default.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class TypeEntity(
    val code: String?,
    val desc: String?
)
