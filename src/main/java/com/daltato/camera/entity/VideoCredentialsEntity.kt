/*
 * Carries the upload address, upload authorization and video id from a JSON response, and can be
 * sent across Android Parcel boundaries. The class also extends BaseData.
 */
package com.daltato.camera.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class VideoCredentialsEntity constructor(
    @SerializedName("upload_address") val address: String?,
    @SerializedName("upload_auth") val auth: String?,
    @SerializedName("video_id") val videoId: String?
) : BaseData(), Parcelable {

    /**
     * A missing address or auth comes back as an empty string rather than null, so callers test
     * for emptiness.
     */
    fun getUploadAddress() = address ?: ""

    fun getUploadAuth() = auth ?: ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written in constructor order, and createFromParcel reads them back in
     * the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(auth)
        out.writeString(videoId)
    }

    companion object CREATOR : Parcelable.Creator<VideoCredentialsEntity> {
        override fun createFromParcel(parcel: Parcel): VideoCredentialsEntity {
            return VideoCredentialsEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoCredentialsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
