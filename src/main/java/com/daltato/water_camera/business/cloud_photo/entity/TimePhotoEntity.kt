package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep

/**
 * desc : 时间轴照片
 */
@Keep
data class TimePhotoEntity(val time: String?, val isToday: Boolean, var photoCount: Int, val photo: List<EveryDayPhotoEntity.PhotoBean>)
