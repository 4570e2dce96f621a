/*
 * Rebuilds FixedPageRLParamsModel by reading four strings by position into pageCode, roleCode,
 * locationCodes and userId.
 */
package com.daltato.cms.resource_location.entity.request

import android.os.Parcel
import android.os.Parcelable

class FixedPageRLParamsModelCreator : Parcelable.Creator<FixedPageRLParamsModel> {
    override fun createFromParcel(parcel: Parcel): FixedPageRLParamsModel {
        return FixedPageRLParamsModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    /**
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<FixedPageRLParamsModel?> {
        return arrayOfNulls(size)
    }
}
