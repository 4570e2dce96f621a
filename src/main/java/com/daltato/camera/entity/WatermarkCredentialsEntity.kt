/*
 * Holds the upload details that Gson fills from the JSON keys named in @SerializedName, and
 * carries them between Android components as a Parcelable. writeToParcel writes the six fields in
 * the same order that ParcelCreator reads them back; the two orders must stay in step, or values
 * land in the wrong fields.
 */
package com.daltato.camera.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class WatermarkCredentialsEntity constructor(
    @SerializedName("FileURL")
    val fileUrl: String?,
    @SerializedName("MediaURL")
    val mediaUrl: String?,
    @SerializedName("RequestId")
    val requestId: String?,
    @SerializedName("MediaId")
    val mediaId: String?,
    @SerializedName("UploadAddress")
    val address: String?,
    @SerializedName("UploadAuth")
    val auth: String?,
) : BaseData(), Parcelable {

    /**
     * Gives callers a non-null value: a missing address becomes an empty string.
     */
    val uploadAddress: String
        get() = address ?: ""

    val uploadAuth: String
        get() = auth ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatermarkCredentialsEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WatermarkCredentialsEntity> {
        override fun createFromParcel(parcel: Parcel): WatermarkCredentialsEntity {
            // Each readString call follows the write order in writeToParcel, field by field.
            return WatermarkCredentialsEntity(
                fileUrl = parcel.readString(),
                mediaUrl = parcel.readString(),
                requestId = parcel.readString(),
                mediaId = parcel.readString(),
                address = parcel.readString(),
                auth = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WatermarkCredentialsEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls are written too, so a null field comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileUrl)
        out.writeString(mediaUrl)
        out.writeString(requestId)
        out.writeString(mediaId)
        out.writeString(address)
        out.writeString(auth)
    }
}
