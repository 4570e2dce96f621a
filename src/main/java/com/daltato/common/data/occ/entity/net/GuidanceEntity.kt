/*
 * Pairs an optional content text with an optional button text and writes both to a Parcel as two
 * strings.
 */
package com.daltato.common.data.occ.entity.net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @description 引导实体
 */
@Keep
data class GuidanceEntity(val content: String?, val button: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Content is written before button, and the creator reads them in the same order, so swapping
     * either side swaps the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(button)
    }

    class ParcelCreator : Parcelable.Creator<GuidanceEntity> {
        override fun createFromParcel(parcel: Parcel) =
            GuidanceEntity(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) =
            arrayOfNulls<GuidanceEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuidanceEntity> = ParcelCreator()
    }
}
