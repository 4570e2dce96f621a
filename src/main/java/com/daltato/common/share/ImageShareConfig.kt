/*
 * Data for sharing an image: QR code URL, logo, title and a required description.
 */
package com.daltato.common.share

import androidx.annotation.Keep

@Keep
data class ImageShareConfig(
    val qrCodeUrl: String?,
    val logo: String?,
    val title: String?,
    val desc: String,
)
