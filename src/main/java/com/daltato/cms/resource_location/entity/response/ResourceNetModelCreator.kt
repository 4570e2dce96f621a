/*
 * Decodes one ResourceNetModel from a Parcel, including those embedded inside a parcelled
 * ResourceLocationNetModel, so it must read exactly as many values as writeToParcel wrote.
 */
package com.daltato.cms.resource_location.entity.response

import android.os.Parcel
import android.os.Parcelable

class ResourceNetModelCreator : Parcelable.Creator<ResourceNetModel> {
    override fun createFromParcel(parcel: Parcel): ResourceNetModel {
        // A flag of 0 yields null without reading a value, so the next read correctly lands on
        // resourceCode.
        return ResourceNetModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<ResourceNetModel?> {
        return arrayOfNulls(size)
    }
}
