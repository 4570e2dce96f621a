package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep

/**
 * The latest day before maxDate that holds photos (/media/v1/album/getPreDate); null when none.
 */
@Keep
data class PreTakeTimeEntity(val preDate: String?)
