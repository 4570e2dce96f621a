/*
 * Holds nullable limits and intervals that govern how often a popup shows.
 */
package com.daltato.cms.dialog.entity

import androidx.annotation.Keep

@Keep
data class DialogRuleEntity(
    val showLimit: Int?,
    val showInterval: Int?,
    val clickInterval: Int?,
    val closeInterval: Int?,
    val showTimes: Int?, //展示次数
)
