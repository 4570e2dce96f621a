/*
 * Describes one picture resolution option as a Parcelable value with a numeric resolution, two
 * text labels, height, width and a mutable select flag. writeToParcel and CREATOR handle the six
 * fields in the same fixed order, so both must be changed together. Equality and hashing use only
 * definition, height and width.
 */
package com.daltato.water_camera.watermark.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PictureResolutionEntity(
    val resolution: Int, //1080p
    val definition: String, //分辨率
    val size: String, //占用空间
    val height: Int, //长
    val width: Int,//宽
    var select: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resolution)
        out.writeString(definition)
        out.writeString(size)
        out.writeInt(height)
        out.writeInt(width)
        // The Boolean is stored as an int; any nonzero value read back becomes true.
        out.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureResolutionEntity> {
        override fun createFromParcel(parcel: Parcel): PictureResolutionEntity {
            // Arguments are evaluated left to right, so the reads follow the write order exactly;
            // the !! calls throw if either string slot holds null.
            return PictureResolutionEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PictureResolutionEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Ignoring select means toggling it does not change equality, so a selected and an unselected
     * copy of one option compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PictureResolutionEntity
        if (definition != other.definition) return false
        if (height != other.height) return false
        if (width != other.width) return false
        return true
    }

    /**
     * Hashes the same three fields equals compares, so equal entries always share a hash.
     */
    override fun hashCode(): Int {
        var result = definition.hashCode()
        result = 31 * result + height
        result = 31 * result + width
        return result
    }
}
