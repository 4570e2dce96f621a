/*
 * Holds an update time with daily and total integer counts.
 */
package com.daltato.data.recruitment.kv.entity

import androidx.annotation.Keep

@Keep
data class DailyRecommendLimitEntity(
    val updateTime: String? = null,
    val dayCount: Int? = 0,
    val sumCount: Int? = 0,
)
