/*
 * Nullable record of a daily entry count, running total and update time.
 */
package com.daltato.data.config.kv

import androidx.annotation.Keep

@Keep
data class DailyEntryLimitEntity(
    val updateTime: String? = null,
    val dayCount: Int? = 0,
    val sumCount: Int? = 0,
)
