/*
 * Holds the link, image, description and title for a web share.
 */
package com.daltato.common.share

import androidx.annotation.Keep

@Keep
data class ShareWebInfo(
    val url: String?,
    val img: String?,
    val desc: String?,
    val title: String?
)
