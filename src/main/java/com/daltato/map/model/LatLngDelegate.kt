/*
 * Holds a latitude/longitude pair that is parcelled as two doubles, latitude first, and read back
 * in the same order by CREATOR, with helpers to check and format the pair.
 */
package com.daltato.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.math.abs

@Keep
data class LatLngDelegate(
    var latitude: Double,
    var longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLngDelegate> = object : Parcelable.Creator<LatLngDelegate> {
            override fun createFromParcel(parcel: Parcel): LatLngDelegate {
                val first = parcel.readDouble()
                val second = parcel.readDouble()
                return LatLngDelegate(first, second)
            }

            override fun newArray(size: Int): Array<LatLngDelegate?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isValid(): Boolean {
        val zero = 0.0
        // Rejects a point if either coordinate lies within 0.0001 of zero, so (0.00005, 116.4) is
        // invalid while (39.9, 116.4) passes.
        return !(abs(latitude - zero) < 0.0001) && !(abs(longitude - zero) < 0.0001)
    }

    fun getFormat1(): String {
        // Produces "latitude,longitude" from Double.toString, for example "39.9,116.4", or an
        // empty string for any point isValid rejects.
        return if (isValid()) listOf(latitude.toString(), longitude.toString()).joinToString(",") else ""
    }
}
