/*
 * Card status record passed as a Parcelable, written and read one field at a time in a single
 * fixed order.
 */
package com.base.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CardStatusInfo(
    // 判断是否已有某领域名片
    val exists: String,
    val title: String,
    // 名片地区ID
    val area_id: String?,
    // 行业ID
    val occupation_id: String?
) : Parcelable {
    /**
     * Only the exact string "1" means a card exists.
     */
    val isCardExists: Boolean get() = "1" == this.exists


    /**
     * The order here must match createFromParcel: exists, title, area_id, occupation_id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exists)
        parcel.writeString(title)
        parcel.writeString(area_id)
        parcel.writeString(occupation_id)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardStatusInfo> {
        /**
         * exists and title are asserted non-null, so a parcel holding null for either throws when
         * it is read.
         */
        override fun createFromParcel(parcel: Parcel): CardStatusInfo {
            return CardStatusInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardStatusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
