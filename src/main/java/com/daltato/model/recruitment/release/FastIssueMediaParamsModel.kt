/*
 * Describes one media item, either an image or a video, as a Parcelable. The two nullable Int
 * fields are each parceled as a presence flag followed by the value. The strings are written in
 * between in fixed order, and the creator reverses exactly that sequence.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FastIssueMediaParamsModel(
    val type: Int?,
    val image: String?,
    val video: String?,
    val videoId: String?,
    val duration: String?,
    val uploadTerminal: Int? = 1,
) : Parcelable {
    companion object {
        /**
         * isVideo tests for TYPE_VIDEO, and TYPE_IMAGE names the other value.
         */
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<FastIssueMediaParamsModel> {
            override fun createFromParcel(parcel: Parcel): FastIssueMediaParamsModel {
                return FastIssueMediaParamsModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<FastIssueMediaParamsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * False when type is null as well as when it is TYPE_IMAGE.
     */
    fun isVideo() = type == TYPE_VIDEO

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null type writes just 0, while TYPE_VIDEO writes 1 and then 1.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(image)
        parcel.writeString(video)
        parcel.writeString(videoId)
        parcel.writeString(duration)
        // An explicit null uploadTerminal survives a round trip as null. The default of 1 applies
        // only when the constructor is called without that argument.
        if (uploadTerminal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uploadTerminal)
        }
    }
}
