/*
 * Groups red dot entries by string key, with a version defaulting to 0.
 */
package com.daltato.model.reddot

import androidx.annotation.Keep

@Keep
data class RedDotData(
    val map: Map<String, List<RedDotEntity>> = mutableMapOf(),
    val version: Int = 0
)
