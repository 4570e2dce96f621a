/*
 * Carries four nullable strings that Gson reads from JSON under the annotated keys and that pass
 * between Android components as a Parcelable. writeToParcel and the creator must handle the fields
 * in the same order (title, desc, leftBtn, rightBtn), because values in a Parcel have no names.
 */
package com.daltato.model.resume

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RefreshGuidanceTextEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("l_btn")
    val leftBtn: String?,
    @SerializedName("r_btn")
    val rightBtn: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0 // 通常返回 0 即可
    }

    /**
     * A null string is written as a Parcel null and read back as null, so nullability survives the
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(leftBtn)
        dest.writeString(rightBtn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshGuidanceTextEntity> =
            RefreshGuidanceTextEntityCreator()
    }

    class RefreshGuidanceTextEntityCreator : Parcelable.Creator<RefreshGuidanceTextEntity> {
        /**
         * Kotlin evaluates the arguments left to right, so the four reads follow the write order.
         */
        override fun createFromParcel(parcel: Parcel): RefreshGuidanceTextEntity {
            return RefreshGuidanceTextEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RefreshGuidanceTextEntity?> {
            return arrayOfNulls(size)
        }
    }
}
