/*
 * Holds a share payload's description, image, title and link, each nullable.
 */
package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep

@Keep
data class ShareUrlEntity(val content: String?,//分享描述
    val img: String?,
    val title: String?,
    val url: String?)
