/*
 * Describes one puzzle pattern option as a Parcelable value with an integer pattern, a name and a
 * mutable select flag. The three fields are written and read in the same order, with select stored
 * as 1 or 0. Unlike the resolution entity, equality and hashing include select, so toggling it
 * changes both.
 */
package com.daltato.water_camera.watermark.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PuzzlePatternEntity(
    val pattern: Int,
    val name: String,
    var select: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pattern)
        out.writeString(name)
        out.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PuzzlePatternEntity) return false

        if (pattern != other.pattern) return false
        if (name != other.name) return false
        if (select != other.select) return false

        return true
    }

    /**
     * Example: pattern 2, name hash h and select true give (31·2 + h)·31 + 1.
     */
    override fun hashCode(): Int {
        var result = pattern
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (select) 1 else 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<PuzzlePatternEntity> {
        override fun createFromParcel(parcel: Parcel): PuzzlePatternEntity {
            // The !! throws if the name slot holds null; select is true for any nonzero int.
            return PuzzlePatternEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PuzzlePatternEntity?> {
            return arrayOfNulls(size)
        }
    }
}
