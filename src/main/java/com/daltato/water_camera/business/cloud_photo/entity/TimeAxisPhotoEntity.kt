/*
 * Models one row of a time-axis photo list that mixes date-header rows and photo rows; the row
 * kind lives in the mutable type field.
 */
package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class TimeAxisPhotoEntity(
        val time: String?,
        val isToday: Boolean, var photoCount: Int, var type: Int, var local: LocationEntity, var photo: List<EveryDayPhotoEntity.PhotoBean>) : MultiItemEntity {


    /**
     * The list adapter picks a layout from this value, so type 1 gives a date row and 2 a photo
     * row.
     */
    override val itemType: Int
        get() = type

    fun isTitle(): Boolean {
        return type == TYPE_TIME
    }

    @Keep
    data class LocationEntity(val addr: String = "", val lat: String? = "", val lon: String? = "")

    /**
     * 多布局判断
     */
    companion object Companion {
        /**
         * 日期
         */
        const val TYPE_TIME = 1

        /**
         * 图片
         */
        const val TYPE_IMAGES = 2
    }
}
