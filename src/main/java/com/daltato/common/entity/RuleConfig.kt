/*
 * Holds one rule's nullable value, length, type and start.
 */
package com.daltato.common.entity

import androidx.annotation.Keep

@Keep
data class RuleConfig(
    val value:String?,
    val length:Int?,
    val type:String?,
    val start:Int?
)
