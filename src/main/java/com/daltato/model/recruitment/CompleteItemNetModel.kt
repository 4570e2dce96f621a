/*
 * Holds one occupation entry with its describe items and labels, which Gson fills from JSON, and
 * copies it across a Parcel by hand. The layout is describe, labels, occId, occName,
 * waiteCompletion, and the creator must read the fields in exactly that order. Each list is
 * written as 1, its size, then each element's own fields inline, or as a lone 0 when null.
 * waiteCompletion is written as 1 plus 1 or 0, or as a lone 0. Describe entries go through
 * CompleteDescribeNetModel's own parcel methods, so that layout nests inside this one.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 完善的具体项目
 */
@Keep
data class CompleteItemNetModel(
    @SerializedName(value = "describe")
    val describe: List<CompleteDescribeNetModel>?,
    @SerializedName(value = "labels")
    val labels: List<LabelNetModel>?,
    @SerializedName(value = "occId")
    val occId: String?,
    @SerializedName(value = "occName")
    val occName: String?,
    @SerializedName(value = "waiteCompletion")
    val waiteCompletion: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteItemNetModel> = ItemParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: two describe entries write 1, 2, then the full field run of the first entry
        // followed by the full run of the second.
        describe?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: let {
            dest.writeInt(0)
        }
        labels?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: let {
            dest.writeInt(0)
        }
        dest.writeString(occId)
        dest.writeString(occName)
        waiteCompletion?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: let {
            dest.writeInt(0)
        }
    }

    class ItemParcelCreator() : Parcelable.Creator<CompleteItemNetModel> {
        override fun createFromParcel(parcel: Parcel): CompleteItemNetModel {
            return CompleteItemNetModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val describes: MutableList<CompleteDescribeNetModel> = ArrayList()
                    val describesSize = parcel.readInt()
                    for (idx in 0..(describesSize - 1)) {
                        val describe =
                            CompleteDescribeNetModel.CREATOR.createFromParcel(parcel)
                        describes.add(describe)
                    }
                    describes
                },
                parcel.readInt()?.let {
                    if (it == 0) {
                        null
                    } else {
                        val labels: MutableList<LabelNetModel> = ArrayList()
                        val labelSize = parcel.readInt()
                        for (idx in 0..(labelSize - 1)) {
                            val label =
                                LabelNetModel.CREATOR.createFromParcel(parcel)
                            labels.add(label)
                        }
                        labels
                    }

                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero int reads back as true, which matches the 1 written for true.
                    parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<CompleteItemNetModel?> {
            return arrayOfNulls(size)
        }
    }
}
