/*
 * Title text plus optional color ranges, read by CardUIState.titleSpan.
 */
package com.daltato.block.cms.resource_location.contact.entity

import androidx.annotation.Keep

@Keep
data class SpanDataUIState (
    val text: CharSequence?,
    val textSpan: List<SpanUIState>? = null,
)
