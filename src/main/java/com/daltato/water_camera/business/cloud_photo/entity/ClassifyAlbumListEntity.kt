package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep

/**
 * The album's classify entries (/media/v1/album/classifyList): one cover per album kind.
 */
@Keep
data class ClassifyAlbumListEntity(val list: List<AlbumPhotoEntity>?) {

    /**
     * @param type "wmc" (by watermark) or "all" (all photos)
     * @param url cover picture or video
     * @param num how many watermarks ("wmc") or photos the entry holds
     */
    @Keep
    data class AlbumPhotoEntity(
        val type: String?,
        val title: String?,
        val url: String?,
        val num: Int?
    )
}
