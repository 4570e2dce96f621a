/*
 * Wraps a nullable list of ABGroupEntity records; the list may be null.
 */
package com.daltato.model.config.ab_experiment

import androidx.annotation.Keep

@Keep
data class ABAllEntity(
    val list: List<ABGroupEntity>?
)
