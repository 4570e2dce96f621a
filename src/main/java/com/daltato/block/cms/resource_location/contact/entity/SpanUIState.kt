/*
 * One colored range, start inclusive and end exclusive; when colorRes is set, color is ignored.
 */
package com.daltato.block.cms.resource_location.contact.entity

import androidx.annotation.ColorRes
import androidx.annotation.Keep

@Keep
data class SpanUIState (
    val start: Int?,
    val end: Int?,
    val color: Int? = null,
    @ColorRes
    val colorRes: Int? = null,
)
