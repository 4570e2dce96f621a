/*
 * Parcels two nullable strings, which FastIssueCompleteParamsModel also writes inline for each
 * element of its info list. Both strings are written one after the other with no markers, so the
 * reader must take them back in the same order.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FastIssueCompleteInfoParamsModel(
    val descriptionId: String?,
    val trendsSetting: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FastIssueCompleteInfoParamsModel> {
        /**
         * Reads descriptionId first and then trendsSetting. Swapping either read would silently
         * exchange the two fields.
         */
        override fun createFromParcel(parcel: Parcel): FastIssueCompleteInfoParamsModel {
            return FastIssueCompleteInfoParamsModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FastIssueCompleteInfoParamsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionId)
        parcel.writeString(trendsSetting)
    }
}
