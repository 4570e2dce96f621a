/*
 * Pairs a file path with a nullable NewWatermarkBean.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep
import com.daltato.wm.entity.NewWatermarkBean

@Keep
data class PhotoUpload(
    val path: String,
    val watermarkBean: NewWatermarkBean?
)
