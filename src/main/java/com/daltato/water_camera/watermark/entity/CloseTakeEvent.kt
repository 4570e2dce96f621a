package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

/**
 * Posted when the camera-for-result screen (TakePhotoActivity) closes; isClose is true then.
 */
@Keep
data class CloseTakeEvent(
    val isClose: Boolean
)
