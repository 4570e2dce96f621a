/*
 * Bundles the required captured bitmap with an optional watermark bitmap, watermark bean and
 * capture location.
 */
package com.daltato.water_camera.watermark.entity

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWatermarkBean

@Keep
data class TakeSureSaveEvent(
    val bitmap: Bitmap,
    val waterBm: Bitmap?,
    val markBean: NewWatermarkBean?,
    val takeLocation: NewMarkLocation?,
)
