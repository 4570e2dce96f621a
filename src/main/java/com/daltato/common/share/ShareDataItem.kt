/*
 * One share entry with text, image, link, channel, token and tracking fields; only desc can be
 * changed.
 */
package com.daltato.common.share

import androidx.annotation.Keep

@Keep
data class ShareDataItem(
    val img: String?,
    var desc: String?,
    val share_channel: String?,
    val title: String?,
    val share_id: String?,
    val url: String?,
    val token: String?,
    val track_seed: String?,
    val landing: Int?,
    )
