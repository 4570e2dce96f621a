/*
 * Holds one question prompt with its id, title and a hold time that arrives as a string. It is
 * parcelled as four strings in constructor order.
 */
package com.daltato.camera.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoQuestionEntity constructor(
    val id: String?,
    @SerializedName("hold_time")val holdTime: String?,
    val question: String?,
    val title: String?
) : Parcelable {

    /**
     * Converts holdTime to whole seconds and falls back to 0 when it is null or not an integer.
     * For example, "15" gives 15, while "1.5" or "abc" give 0.
     */
    fun getHoldTimeSecond() = if (holdTime == null) 0 else holdTime.toIntOrNull() ?: 0

    /**
     * Returns false for a null, empty or whitespace-only title.
     */
    fun getShowTitle() = !title.isNullOrBlank()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(holdTime)
        out.writeString(question)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<VideoQuestionEntity> {
        override fun createFromParcel(parcel: Parcel): VideoQuestionEntity {
            return VideoQuestionEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoQuestionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
