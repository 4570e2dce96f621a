/*
 * Holds a latitude/longitude pair used with the search services and parcels it as two doubles,
 * latitude first. CREATOR has to read in the same order that writeToParcel writes, otherwise the
 * coordinates come back swapped.
 */
package com.daltato.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LatLonPointDelegate(
    var latitude: Double,
    var longitude: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLonPointDelegate> = object : Parcelable.Creator<LatLonPointDelegate> {
            override fun createFromParcel(parcel: Parcel): LatLonPointDelegate {
                // Reads latitude and then longitude, matching the write order in writeToParcel.
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                return LatLonPointDelegate(latitude, longitude)
            }

            override fun newArray(size: Int): Array<LatLonPointDelegate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
