/*
 * Holds the request parameters for a fixed page and flattens all four string fields into a Parcel.
 * Although roleCode and locationCodes are marked as JVM transient fields, they are still
 * parcelled.
 */
package com.daltato.cms.resource_location.entity.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FixedPageRLParamsModel(val pageCode: String? = null,
@Transient val roleCode: String? = null,@Transient val locationCodes: String? = null,
var userId: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedPageRLParamsModel> = FixedPageRLParamsModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay identical to the read order in FixedPageRLParamsModelCreator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageCode)
        out.writeString(roleCode)
        out.writeString(locationCodes)
        out.writeString(userId)
    }

}
