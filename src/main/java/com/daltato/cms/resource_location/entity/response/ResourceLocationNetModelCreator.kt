/*
 * Reads a ResourceLocationNetModel back in the same order that writeToParcel produced it. This
 * relies on Kotlin evaluating constructor arguments from left to right. Each nullable Int first
 * consumes its presence flag, and then reads the value only when the flag is not 0.
 */
package com.daltato.cms.resource_location.entity.response

import android.os.Parcel
import android.os.Parcelable

class ResourceLocationNetModelCreator : Parcelable.Creator<ResourceLocationNetModel> {
    override fun createFromParcel(parcel: Parcel): ResourceLocationNetModel {
        return ResourceLocationNetModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<ResourceNetModel>().apply {
                // The range end is read once, when the range is built, so it takes exactly the
                // size. A size of 3 leads to three nested createFromParcel calls.
                for (i in 0 until parcel.readInt()) {
                    this.add(ResourceNetModel.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ResourceLocationNetModel?> {
        return arrayOfNulls(size)
    }
}
