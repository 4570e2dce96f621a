/*
 * Models one captured photo or video as a list item for a multi-type adapter, and can convert
 * itself to a preview media object. A path ending in ".mp4" is treated as video in both the item
 * type and the preview conversion. It is parcelable: writeToParcel and ParcelCreator must keep the
 * same field order. Equality compares all three fields, while the hash uses only the path.
 */
package com.daltato.water_camera.watermark.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daltato.mediapreview.YPMedia
import media.preview.MediaType

@Keep
data class WatermarkImage(
    val time: Long,
    val path: String,
    var dateString: String? = ""
) : MultiItemEntity, Parcelable {

    /**
     * The suffix check is case-sensitive, so a path ending in ".MP4" is converted as an image.
     */
    fun convert2YpMedia() = YPMedia(path, if (path.endsWith(".mp4")) MediaType.VIDEO else MediaType.IMAGE)

    /**
     * This uses the same suffix rule as convert2YpMedia, so the adapter layout and the preview
     * type always agree.
     */
    override val itemType: Int
        get() = if (path.endsWith(".mp4")) TYPE_VIDEO else TYPE_IMAGE

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as time, path, then dateString, and createFromParcel reads them back
     * in exactly that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.time)
        dest.writeString(this.path)
        dest.writeString(this.dateString)
    }

    /**
     * Objects that are equal share the same path, so hashing the path alone stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatermarkImage) return false

        if (time != other.time) return false
        if (path != other.path) return false
        if (dateString != other.dateString) return false

        return true
    }

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 0

        @JvmField
        val CREATOR: Parcelable.Creator<WatermarkImage> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WatermarkImage> {
        override fun createFromParcel(source: Parcel) = WatermarkImage(source.readLong(), source.readString()!!, source.readString())

        override fun newArray(size: Int) = arrayOfNulls<WatermarkImage>(size)
    }
}
