/*
 * Holds one mutable, nullable keyword that defaults to null.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RecommendTagNetModel(
    var keyword: String? = null,
)
