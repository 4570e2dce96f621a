/*
 * Holds three optional share-tracking strings, each defaulting to empty, kept intact by @Keep.
 */
package com.daltato.common.startup

import androidx.annotation.Keep

@Keep
data class ShareTrackSendEntity(
    val track_seed: String? = "",
    val refid: String? = "",
    val share_source: String? = ""
)
