/*
 * Wraps a single untyped, nullable parameter value for an experiment group.
 */
package com.daltato.data.config.ab_experiment.entity.response

import androidx.annotation.Keep

@Keep
data class ABParamsNetModel(
        val key: Any?,
)
