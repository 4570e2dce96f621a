/*
 * Holds an image's remote URL and local path; Gson accepts either "httpurl" or "image_url" for the
 * URL. Parcelable is written by hand, so the write and read orders must match.
 */
package com.daltato.data.net.media

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * 图片
 */
@Keep
data class ImageEntity(
    val uuid: String? = null,//UUID
    @SerializedName(value = "httpurl", alternate = ["image_url"])
    val image_url: String? = null,//网络图片地址
    val originalPath: String? = null,//图片本地地址
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three nullable strings in a fixed order. A field added here must be read at the same
     * position in createFromParcel, or later fields shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(image_url)
        out.writeString(originalPath)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageEntity> = object : Parcelable.Creator<ImageEntity> {

            // Reads in the exact order writeToParcel wrote, so null strings come back as null.
            override fun createFromParcel(parcel: Parcel): ImageEntity {
                return ImageEntity(
                    uuid = parcel.readString(),
                    image_url = parcel.readString(),
                    originalPath = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ImageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
