/*
 * Holds a nullable source id and bubble message; @Keep stops code shrinking from renaming or
 * removing it.
 */
package com.daltato.model.cms.resource_location.entity

import androidx.annotation.Keep

@Keep
data class BubbleEntity(
    val sourceId: String?,
    val bubbleMsg: String?
)
