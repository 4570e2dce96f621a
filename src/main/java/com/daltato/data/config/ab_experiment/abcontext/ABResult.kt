package com.daltato.data.config.ab_experiment.abcontext

import androidx.annotation.Keep

/**
 * Holds one AB test result, and every field may be null.
 */
@Keep
data class ABResult(
    val testId: String?,
    val groupId: String?,
    val strategyId: String?,
    val hitStrategy: Boolean?,
) {
}
