package com.daltato.wm.entity

import androidx.annotation.Keep

/**
 * A link card to share: title, text, link and picture.
 */
@Keep
data class ShareInfo(
    val title: String?,
    val content: String?,
    val url: String?,
    val img: String?
)
