/*
 * Holds three nullable launch counters and makes them Parcelable.
 */
package com.daltato.common.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TargetConfig(
    val launch_day:Int?,
    val luanch_times:Int?,
    val launch_guide_show_times:Int?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence marker, followed by the value only when the
        // value is present. For example, launch_day=3 writes 1 then 3, and null writes just 0.
        launch_day?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        luanch_times?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        launch_guide_show_times?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetConfig> {
        override fun createFromParcel(parcel: Parcel): TargetConfig {
            // Each argument reads a marker, then the value only when the marker is nonzero. The
            // read order must match writeToParcel field by field.
            return TargetConfig(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TargetConfig?> {
            return arrayOfNulls(size)
        }
    }
}
