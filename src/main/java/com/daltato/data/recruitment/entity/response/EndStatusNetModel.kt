/*
 * Nullable pair of a numeric code and its description text.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep

@Keep
data class EndStatusNetModel(
    val code: Int?,
    val desc: String?
)
