/*
 * Holds one AB experiment group entry; every field is nullable, so absent values arrive as null.
 */
package com.daltato.data.config.ab_experiment.entity.response

import androidx.annotation.Keep

@Keep
data class ABGroupNetModel(
        val join: Int?,
        val testId: String?,
        val trackCode: Int?,
        val groupId: Int?,
        val strategyId: String?,
        val params: ABParamsNetModel?,
)
