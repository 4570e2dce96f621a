/*
 * Bundles a list of pattern entries and a list of style entries so the pair can be passed through
 * a Parcel. writeToParcel writes each list's size and then hands each item to its own
 * writeToParcel. CREATOR reads the sizes back and rebuilds the items in the same order through
 * each item type's creator. Equality compares both lists by content.
 */
package com.daltato.water_camera.watermark.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PuzzleEntity(
    val pattern: List<PuzzlePatternEntity>,
    val style: List<PuzzleStyleEntity>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: two patterns and one style write 2, two pattern records, 1, then one style
        // record.
        out.writeInt(pattern.size)
        pattern.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(style.size)
        style.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PuzzleEntity> {
        override fun createFromParcel(parcel: Parcel): PuzzleEntity {
            // Each list is written as its size followed by the items, without null markers
            val patternSize = parcel.readInt()
            // The capacity comes straight from the parcel, so a negative size makes the ArrayList
            // constructor throw.
            val pattern = ArrayList<PuzzlePatternEntity>(patternSize)
            repeat(patternSize) {
                pattern.add(PuzzlePatternEntity.CREATOR.createFromParcel(parcel))
            }
            val styleSize = parcel.readInt()
            val style = ArrayList<PuzzleStyleEntity>(styleSize)
            repeat(styleSize) {
                style.add(PuzzleStyleEntity.CREATOR.createFromParcel(parcel))
            }
            return PuzzleEntity(pattern, style)
        }

        override fun newArray(size: Int): Array<PuzzleEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PuzzleEntity) return false

        // List equality compares elements one by one with their equals, so patterns that differ
        // only in select make the lists unequal.
        if (pattern != other.pattern) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pattern.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }
}
