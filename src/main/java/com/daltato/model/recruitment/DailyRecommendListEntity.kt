/*
 * Wraps daily recommendation entries with two nullable flags, whose accessors treat null as false.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class DailyRecommendListEntity(
    private val isInWhiteList: Boolean?,
    private val isDirectToList: Boolean?,
    val list: List<DailyRecommendationEntity>?,
) {
    //是否直接去职位列表
    fun isAppStart() = isDirectToList == true

    fun isInWhiteOrder() = isInWhiteList == true
}
