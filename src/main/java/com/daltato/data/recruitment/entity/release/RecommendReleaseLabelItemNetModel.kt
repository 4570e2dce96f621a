/*
 * Holds a recommended label as a nullable id and short alias.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

@Keep
data class RecommendReleaseLabelItemNetModel(
    val id: String?,
    val shortAlias: String?
)
