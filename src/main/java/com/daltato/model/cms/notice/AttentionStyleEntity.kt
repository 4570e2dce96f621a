/*
 * Holds an old-style flag and three margins that default to 12, and writes them to a Parcel by
 * hand. writeToParcel and CREATOR must keep the same field order: the boolean as an int, then
 * marginTop, then each nullable margin as a presence int followed by its float.
 */
package com.daltato.model.cms.notice

import android.os.Parcel
import android.os.Parcelable

data class AttentionStyleEntity(
        val isOldStyle: Boolean = false,
        val marginTop: Float = 12f,
        val marginLeft: Float? = 12f,
        val marginRight: Float? = 12f
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isOldStyle) 1 else 0)
        dest.writeFloat(marginTop)
        // A 0 marker alone stands for null, while 1 is followed by the float.
        if (marginLeft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(marginLeft)
        }
        if (marginRight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(marginRight)
        }
    }


    companion object CREATOR : Parcelable.Creator<AttentionStyleEntity> {
        override fun createFromParcel(parcel: Parcel): AttentionStyleEntity {
            // Named arguments are evaluated in the order written, so the reads follow the write
            // sequence, and any nonzero marker counts as present.
            return AttentionStyleEntity(
                    isOldStyle = parcel.readInt() != 0,
                    marginTop = parcel.readFloat(),
                    marginLeft = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    marginRight = if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<AttentionStyleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
