package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep

/**
 * Days that hold photos (/media/v1/album/getTakeDate), marked in the calendar.
 */
@Keep
data class DateTagListEntity(val list: List<DateTagEntity>?) {

    /** One day, as year, month and day text, e.g. "2024", "3", "15". */
    @Keep
    data class DateTagEntity(
        val y: String?,
        val m: String?,
        val d: String?
    )
}
