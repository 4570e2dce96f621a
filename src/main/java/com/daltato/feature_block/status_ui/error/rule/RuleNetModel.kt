/*
 * Network rule with nullable start, end, type and value; constructor defaults length to 0.
 */
package com.daltato.feature_block.status_ui.error.rule

import androidx.annotation.Keep

@Keep
data class RuleNetModel(
    val end: Int?,
    val start: Int?,
    val type: String?,
    val value: String?,
    val length: Int? = 0
)
