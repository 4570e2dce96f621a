/*
 * Bundles nullable ids, codes and an ABParamsEntity; any field may be null.
 */
package com.daltato.model.config.ab_experiment

import androidx.annotation.Keep

@Keep
data class ABGroupEntity(
    val join: Int?,
    val testId: String?,
    val trackCode: Int?,
    val groupId: Int?,
    val strategyId: String?,
    val params: ABParamsEntity?
)
