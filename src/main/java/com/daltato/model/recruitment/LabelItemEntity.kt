/*
 * Holds a label and its count, both as nullable strings.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class LabelItemEntity(
    val count: String?,
    val label: String?,
)
