/*
 * Pairs a nullable value with a nullable list of RuleConfig entries.
 */
package com.daltato.common.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class RuleEntity(
    val value:String?,
    val rules:List<RuleConfig>?
) : BaseData()
