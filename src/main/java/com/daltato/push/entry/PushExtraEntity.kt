package com.daltato.push.entry

import androidx.annotation.Keep

/**
 * The extras sent with a push notification: path is the page to open, e.g. "scheme://host/page?a=1".
 */
@Keep
data class PushExtraEntity(
    val path: String? = null
)
