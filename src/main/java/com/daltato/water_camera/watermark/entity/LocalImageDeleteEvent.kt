/*
 * Carries an index together with a nullable WatermarkImage, which may be absent.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class LocalImageDeleteEvent(
    val index: Int,
    val bean: WatermarkImage?
)
