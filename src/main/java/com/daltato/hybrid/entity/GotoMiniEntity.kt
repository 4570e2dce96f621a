/*
 * Holds a nullable appId, gId and path behind an internal constructor.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

@Keep
data class GotoMiniEntity internal constructor(
    val appId: String?,
    val gId: String?,
    val path: String?
)
