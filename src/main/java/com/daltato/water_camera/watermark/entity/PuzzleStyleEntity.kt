/*
 * Holds a puzzle style code, a count and a selection flag, and writes them to a Parcel as three
 * ints that CREATOR reads back in the same order.
 */
package com.daltato.water_camera.watermark.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PuzzleStyleEntity(
    val style: Int,
    var num: Int,
    var select: Boolean // 是否被选中
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(style)
            writeInt(num)
            // The select flag is stored as 1 or 0, and createFromParcel reads any nonzero int back
            // as true.
            writeInt(if (select) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PuzzleStyleEntity> = object : Parcelable.Creator<PuzzleStyleEntity> {
            override fun createFromParcel(parcel: Parcel): PuzzleStyleEntity {
                // The reads follow the write order, so swapping either side would exchange style
                // and num.
                return PuzzleStyleEntity(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PuzzleStyleEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
