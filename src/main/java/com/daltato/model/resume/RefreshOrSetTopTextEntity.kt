/*
 * Groups two optional nested entities under the Gson keys "refresh" and "top" and parcels them in
 * that order. Each nested object is written only when present, so a null field costs a single int
 * in the Parcel. The creator must read the markers and nested data in exactly the sequence they
 * were written.
 */
package com.daltato.model.resume

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RefreshOrSetTopTextEntity(
    @SerializedName("refresh")
    val refresh: RefreshGuidanceTextEntity?,
    @SerializedName("top")
    val top: TopGuidanceTextEntity?
) : Parcelable { // 继承 Parcelable

    override fun describeContents(): Int {
        return 0 // 通常返回 0 即可
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // each nested entity is preceded by a 0/1 presence marker
        if (refresh == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            refresh.writeToParcel(dest, flags)
        }
        // The top block follows the refresh block, so any change to RefreshGuidanceTextEntity's
        // parcel layout shifts where this marker is read.
        if (top == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            top.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshOrSetTopTextEntity> =
            RefreshOrSetTopTextEntityCreator()
    }

    class RefreshOrSetTopTextEntityCreator : Parcelable.Creator<RefreshOrSetTopTextEntity> {
        override fun createFromParcel(parcel: Parcel): RefreshOrSetTopTextEntity {
            // Both conditions mean the same thing despite the reversed form: nonzero means
            // present.
            return RefreshOrSetTopTextEntity(
                if (parcel.readInt() == 0) null else RefreshGuidanceTextEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) TopGuidanceTextEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RefreshOrSetTopTextEntity?> {
            return arrayOfNulls(size)
        }
    }
}
