/*
 * Represents one selectable entry with an id, a label and a nullable chosen flag, and is parceled
 * field by field. It is written inside ChooseListEntity's parcel, so reading and writing must
 * consume exactly the same values. name and isChoose are vars, so a selection can be changed in
 * place.
 */
package com.daltato.feature_block.common_dialog.bottom_dialog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ListBen(
    val id: String? = null,
    var name: String? = null,
    var isChoose: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // isChoose takes two ints: a presence flag, then 1 or 0. null writes 0, true writes 1,1
        // and false writes 1,0.
        if (isChoose == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isChoose == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListBen> = object : Parcelable.Creator<ListBen> {
            override fun createFromParcel(parcel: Parcel): ListBen {
                return ListBen(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero value reads back as true.
                        parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<ListBen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
