/*
 * Describes one resource location and its display settings, and parcels itself field by field in
 * constructor order. The nested list is written inline as a presence flag, then a size, then each
 * ResourceNetModel's own fields. ResourceLocationNetModelCreator must consume exactly this
 * sequence, so any change to fields or order has to be made in both places.
 */
package com.daltato.cms.resource_location.entity.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ResourceLocationNetModel(
    val locationCode: String?,
    val type: Int?,
    val allowAngle: String?,
    val list: List<ResourceNetModel>?,
    val allowMove: Int?,
    val intervalTime: Int?,
    val closeButton: Int?,
    val refresh: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceLocationNetModel> = ResourceLocationNetModelCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locationCode)
        // Nullable values are written as a presence flag followed by the value
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(allowAngle)
        // A null list writes a single 0. An empty list writes 1, 0, so null and empty stay
        // distinct after reading. A two-element list writes 1, 2 and then two full resource
        // records.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (model in list) {
                // No class name is written for each element, so the reader must call
                // ResourceNetModel.CREATOR directly instead of a generic readParcelable.
                model.writeToParcel(out, flags)
            }
        }
        if (allowMove == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allowMove)
        }
        if (intervalTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(intervalTime)
        }
        if (closeButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(closeButton)
        }
        if (refresh == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(refresh)
        }
    }

    /**
     * 0 means no file descriptors are carried in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
