/*
 * Carries the list of choices for a bottom dialog, along with optional text fields and a limit, so
 * that it can travel through a Parcel. writeToParcel writes the fields in a fixed order and puts a
 * 0/1 flag before each nullable non-string value. CREATOR reads them back in that same order and
 * hands each list item to ListBen's own parceling.
 */
package com.daltato.feature_block.common_dialog.bottom_dialog

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * BottomDialog的Entity
 */
@Keep
data class ChooseListEntity(
    val list: MutableList<ListBen>?,
    val chooseString: String? = null,
    val dialogTitle: String? = null,
    val maxChooser: Int? = null,
    val toastString: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets the reader tell a null list from an empty one. A null list writes 0, and
        // an empty list writes 1 followed by 0.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            // Items are written one after another with no per-item marker, so the reader must call
            // ListBen.CREATOR exactly size times.
            list.forEach { i ->
                i.writeToParcel(out, flags)
            }
        }
        out.writeString(chooseString)
        out.writeString(dialogTitle)
        // A limit of 3 writes 1 and then 3, while null writes only 0.
        if (maxChooser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxChooser)
        }
        out.writeString(toastString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseListEntity> =
            object : Parcelable.Creator<ChooseListEntity> {
                override fun createFromParcel(parcel: Parcel): ChooseListEntity {
                    // Constructor arguments are evaluated left to right, so these reads follow the
                    // write order exactly.
                    return ChooseListEntity(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val i = parcel.readInt()
                            // MutableList(i) runs the lambda i times in index order, reading the
                            // items from the parcel one after another.
                            MutableList(i) {
                                ListBen.CREATOR.createFromParcel(parcel)
                            }

                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ChooseListEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
