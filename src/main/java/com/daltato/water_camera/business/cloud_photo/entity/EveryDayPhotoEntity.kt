package com.daltato.water_camera.business.cloud_photo.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.mediapreview.YPMedia
import kotlinx.parcelize.Parcelize
import media.preview.MediaType

/**
 * The photos of one day of the cloud album, as the album list hands them to the pages.
 */
@Keep
data class EveryDayPhotoEntity(val time: String?, val list: List<PhotoBean>?) {

    /**
     * One photo or video of the cloud album.
     * @param id resource id (the id /media/v1/album/delete and /shareVideo take)
     * @param address where it was taken
     * @param wmName name of the watermark it was taken with
     * @param takeTime when it was taken (seconds or milliseconds)
     * @param resourceType 1 video, else image
     */
    @Keep
    @Parcelize
    data class PhotoBean(
        val id: String?,
        val url: String?,
        val address: String?,
        val wmName: String?,
        val lat: String?,
        val lon: String?,
        val resourceType: Int,
        val coverUrl: String?,
        val takeTime: Long?
    ) : Parcelable {

        /** Only resourceType 1 is video. */
        fun isVideo(): Boolean = resourceType == 1

        fun convert2YpMedia() = YPMedia(
            url.orEmpty(),
            if (isVideo()) MediaType.VIDEO else MediaType.IMAGE,
            coverUrl
        )
    }

    /**
     * What the map chooser offers: the installed map apps and the place to go to.
     */
    @Keep
    data class MapSelectBean(
        val showGd: Boolean,
        val showTx: Boolean,
        val showBd: Boolean,
        val address: String,
        val lat: Double,
        val lon: Double
    )
}
