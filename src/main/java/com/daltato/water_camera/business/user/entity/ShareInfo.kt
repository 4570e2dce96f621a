/*
 * Holds title, content and img strings fixed at construction, plus a url that can be reassigned
 * afterwards.
 */
package com.daltato.water_camera.business.user.entity

import androidx.annotation.Keep

@Keep
data class ShareInfo(
    val title: String,
    val content: String,
    var url: String,
    val img: String
)
