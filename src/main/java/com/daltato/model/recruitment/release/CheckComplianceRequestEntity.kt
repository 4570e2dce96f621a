/*
 * Carries a string list, a detail string and an optional page code as a Parcelable. writeToParcel
 * and the creator must use the same field order.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CheckComplianceRequestEntity(
    val occV2: List<String>?,
    val detail: String?,
    val pageCode: String?=null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CheckComplianceRequestEntity> {
        /**
         * Reads fields in the order writeToParcel wrote them. A list written as null comes back as
         * null, and pageCode is always passed, so its null default is not used here.
         */
        override fun createFromParcel(parcel: Parcel): CheckComplianceRequestEntity {
            return CheckComplianceRequestEntity(
                parcel.createStringArrayList(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckComplianceRequestEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(occV2)
        dest.writeString(detail)
        dest.writeString(pageCode)
    }
}
