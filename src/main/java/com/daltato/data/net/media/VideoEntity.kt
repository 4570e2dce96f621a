/*
 * Describes a video with its URL, cover, duration, upload source and watermarked address. Gson
 * also accepts the shorter names "video", "cover" and "duration" for three of the fields.
 * Parcelable is hand-written, with fields passed as strings in declaration order.
 */
package com.daltato.data.net.media

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * 视频实体
 */
@Keep
data class VideoEntity(
    val uuid: String? = null,//UUID
    val video_id: String? = null,//videoId
    @SerializedName(value = "video_url", alternate = ["video"])
    val video_url: String? = null,//video_url,视频地址
    @SerializedName(value = "video_cover_url", alternate = ["cover"])
    val video_cover_url: String? = null,//video_cover_url,视频封面地址
    @SerializedName(value = "video_duration", alternate = ["duration"])
    val video_duration: String? = null,//video_duration,视频时长
    val uploadSource: String? = null,//uploadSource,上传来源
    val watermarkUrl: String? = null,//watermarkUrl,添加水印后地址
) : Parcelable {

    /**
     * Returns 0 because the parcel carries only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes seven nullable strings in constructor order. createFromParcel reads positionally, so
     * adding, removing or reordering a line here without the same change there assigns values to
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(video_id)
        out.writeString(video_url)
        out.writeString(video_cover_url)
        out.writeString(video_duration)
        out.writeString(uploadSource)
        out.writeString(watermarkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEntity> = object : Parcelable.Creator<VideoEntity> {

            // Reads the seven strings in the order writeToParcel wrote them; named arguments guard
            // the constructor side but not the parcel order.
            override fun createFromParcel(parcel: Parcel): VideoEntity {
                return VideoEntity(
                    uuid = parcel.readString(),
                    video_id = parcel.readString(),
                    video_url = parcel.readString(),
                    video_cover_url = parcel.readString(),
                    video_duration = parcel.readString(),
                    uploadSource = parcel.readString(),
                    watermarkUrl = parcel.readString()
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable arrays require.
            override fun newArray(size: Int): Array<VideoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
