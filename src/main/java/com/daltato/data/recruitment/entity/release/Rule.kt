/*
 * Describes one entry of FastIssueResultNetModel.rules; the Int start and length fields may be
 * null.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

@Keep
data class Rule(
    val length: Int?,
    val start: Int?,
    val type: String?,
    val value: String?,
)
