/*
 * Immutable holder of page codes, optional extra params and an optional pop code.
 */
package com.daltato.cms.dialog.request

import androidx.annotation.Keep

@Keep
data class AggregationDialogParamModel(
    val pageCodes: List<String>?,
    val params: Map<String, Any>? = null,
    val popCode: String? = null
)
