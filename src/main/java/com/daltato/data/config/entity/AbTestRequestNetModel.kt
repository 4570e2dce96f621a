/*
 * Carries one nullable code string for an AB test request.
 */
package com.daltato.data.config.entity

import androidx.annotation.Keep

@Keep
data class AbTestRequestNetModel(
    val code: String?
)
