/*
 * Holds a recording configuration that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. The watermark_location flag, together with the map entity currently
 * held by AppStore, decides whether the derived date text carries a place. writeToParcel and
 * CREATOR must keep the same five-string order.
 */
package com.daltato.camera.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.date.DateUtils
import app.store.AppStore
import com.google.gson.annotations.SerializedName

/**
 * @param video 视频地址
 * @param cover 封面地址
 */
@Keep
data class VideoConfigEntity constructor(
    @SerializedName("time_limit") val timeLimit: String?,
    @SerializedName("watermark_text") val watermarkText: String?,
    @SerializedName(value = "watermark_localtion", alternate = ["watermark_location"]) val watermark_location: String?,
    val video: String?,
    val cover: String?
) : Parcelable {

    /**
     * True only when watermark_location reads "true" ignoring case, so null, "1" or "yes" give
     * false, and AppStore holds a map entity at the moment of the call.
     */
    val showLocationText get() = watermark_location?.toBoolean() == true && AppStore.getMapEntity() != null

    // 日期，有定位时追加拍摄地点；不显示定位时为空
    val timeAndLocationFormat
        get() = DateUtils.format(System.currentTimeMillis(), "yyyy/MM/dd").let {
            if (showLocationText) {
                val loc = AppStore.getMapEntity()?.formatProvinceCityDistrict()
                // A null or blank place falls back to the bare date, so the separator is never
                // followed by an empty location.
                if (!loc.isNullOrBlank()) "$it | 拍摄于$loc" else it
            } else ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the five readString calls in createFromParcel, which pass the
        // values by position to the constructor.
        out.writeString(timeLimit)
        out.writeString(watermarkText)
        out.writeString(watermark_location)
        out.writeString(video)
        out.writeString(cover)
    }

    companion object CREATOR : Parcelable.Creator<VideoConfigEntity> {
        override fun createFromParcel(parcel: Parcel): VideoConfigEntity {
            return VideoConfigEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

}
