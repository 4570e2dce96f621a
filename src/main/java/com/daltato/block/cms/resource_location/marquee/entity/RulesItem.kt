/*
 * Holds four nullable strings that describe a rule, and writes them to a Parcel and reads them
 * back.
 */
package com.daltato.block.cms.resource_location.marquee.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RulesItem(
    val length: String?,
    val start: String?,
    val type: String?,
    val value: String?,
) : Parcelable {

    /**
     * Fields are written as length, start, type, value, and createFromParcel reads them back by
     * position in that order. Reordering either side swaps the values. Nulls pass through
     * writeString as nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(length)
        parcel.writeString(start)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RulesItem> {
        override fun createFromParcel(parcel: Parcel): RulesItem {
            return RulesItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RulesItem?> {
            return arrayOfNulls(size)
        }
    }
}
