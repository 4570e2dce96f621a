/*
 * Carries a single image path as an immutable event value.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class ImageUseEvent(
    val path: String
)
