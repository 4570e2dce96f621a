/*
 * Mutable holder pairing a string-to-Boolean map with the integer shardMod.
 */
package com.daltato.model.config

import androidx.annotation.Keep

@Keep
data class RegStrategyEntity(var regStrategyMap: Map<String, Boolean>, var shardMod: Int)
