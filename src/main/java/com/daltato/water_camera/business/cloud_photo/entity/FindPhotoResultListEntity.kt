package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep

/**
 * A page of the cloud album (/media/v1/album/list): the photos, newest first, and the count of
 * all photos that match the filters.
 */
@Keep
data class FindPhotoResultListEntity(
    val list: List<EveryDayPhotoEntity.PhotoBean>?,
    val totalCount: Int?,
    val totalPage: Int?
)
