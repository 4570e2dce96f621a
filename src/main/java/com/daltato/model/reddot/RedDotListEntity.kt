/*
 * Wraps a possibly null list of red dot entries.
 */
package com.daltato.model.reddot

import androidx.annotation.Keep

@Keep
data class RedDotListEntity(val list: List<RedDotEntity>?)
