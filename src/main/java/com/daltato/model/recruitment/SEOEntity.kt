/*
 * Wraps a single nullable address string; the record has no other fields.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class SEOEntity(
        val address:String?
)
