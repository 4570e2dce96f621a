/*
 * Carries a popup's resource, page and location codes as a Parcelable, writing and reading five
 * nullable strings in one fixed order.
 */
package com.daltato.cms.dialog.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DialogPointData(
    val resourceType: String?,
    val resourceSubType: String?,
    val resourceCode: String?,
    val pageCode: String?,
    val locationCode: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or every value lands in the
     * wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resourceType)
        out.writeString(resourceSubType)
        out.writeString(resourceCode)
        out.writeString(pageCode)
        out.writeString(locationCode)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        final val CREATOR: Parcelable.Creator<DialogPointData> = DialogPointCreator()
    }

    class DialogPointCreator : Parcelable.Creator<DialogPointData> {

        override fun createFromParcel(parcel: Parcel): DialogPointData {
            // Reads strings by position, so a null locationCode written last comes back as null.
            return DialogPointData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DialogPointData?> {
            return arrayOfNulls(size)
        }

    }
}
