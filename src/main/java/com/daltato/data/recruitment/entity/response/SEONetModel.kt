/*
 * Holds a single nullable address string under @Keep.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep

@Keep
data class SEONetModel(
    val address: String?,
)
