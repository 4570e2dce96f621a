/*
 * Holds a camera state of target point, zoom, tilt and bearing, and flattens it into a Parcel so
 * it can be passed between components. writeToParcel writes the target's two doubles and then the
 * three floats, and CREATOR reads them back in exactly that order, so both sides must be changed
 * together.
 */
package com.daltato.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CameraPositionDelegate(
    var target: LatLngDelegate,
    var zoom: Float,
    var tilt: Float,
    var bearing: Float
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        target.writeToParcel(out, flags)
        out.writeFloat(zoom)
        out.writeFloat(tilt)
        out.writeFloat(bearing)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraPositionDelegate> = object : Parcelable.Creator<CameraPositionDelegate> {
            override fun createFromParcel(parcel: Parcel): CameraPositionDelegate {
                // Reuses the point's own creator to consume the two doubles that
                // target.writeToParcel wrote, leaving the parcel positioned at zoom.
                val first = LatLngDelegate.CREATOR.createFromParcel(parcel)
                val second = parcel.readFloat()
                val third = parcel.readFloat()
                val forth = parcel.readFloat()
                return CameraPositionDelegate(first, second, third, forth)
            }

            override fun newArray(size: Int): Array<CameraPositionDelegate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
