package com.daltato.wm.entity

import androidx.annotation.Keep

/**
 * One title/content row written into a watermark's QR code.
 */
@Keep
data class QrCodeContentEntity(
    val title: String?,
    val content: String?
)
