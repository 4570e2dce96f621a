/*
 * Wraps a single optional code that defaults to null when omitted.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class TypeCodeNetModel(
    val code: String? = null,
)
