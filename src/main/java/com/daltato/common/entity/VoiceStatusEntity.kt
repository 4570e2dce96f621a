/*
 * Voice task status where every field has a non-null default, and the numeric fields default to
 * zero.
 */
package com.daltato.common.entity

import androidx.annotation.Keep

@Keep
data class VoiceStatusEntity(
    val is_success: Int = 0,
    val result_code: Int = 0,
    val message_id: String = "",
    val task_id: String = "",
    val result: String = "",
    val duration: Long = 0L,
)
