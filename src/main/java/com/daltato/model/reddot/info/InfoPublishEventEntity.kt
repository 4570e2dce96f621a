/*
 * Holds one nullable publish ID; @Keep protects the class from being stripped or renamed by code
 * shrinking.
 */
package com.daltato.model.reddot.info

import androidx.annotation.Keep

@Keep
data class InfoPublishEventEntity(
    val publishId: String?,
)
