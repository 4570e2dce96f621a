/*
 * Parcels a longitude and latitude kept as nullable strings. The creator reads them back in the
 * order writeToParcel writes them, longitude first.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FastIssueLocationParamsModel(
    val longitude: String?,
    val latitude: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FastIssueLocationParamsModel> {
        /**
         * Order matters here: reading latitude first would swap the coordinates without any error.
         */
        override fun createFromParcel(parcel: Parcel): FastIssueLocationParamsModel {
            return FastIssueLocationParamsModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FastIssueLocationParamsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }
}
