/*
 * Holds one describe item that Gson fills from the JSON keys named in the annotations, and copies
 * it across a Parcel through a hand-written creator. writeToParcel and
 * DescribeParcelCreator.createFromParcel must handle the fields in the same order:
 * defaultSelected, info, itemId, itemName, required, selection, sort. Each nullable non-string
 * value is written as a presence int, either 1 followed by the value or a lone 0. The info list is
 * written as 1, its size, then each InfoNetModel's own fields in place. isHaveSelect and
 * singSelect only read the parsed fields.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 完善信息的描述
 */
@Keep
data class CompleteDescribeNetModel(
    @SerializedName(value = "defaultSelected")
    val defaultSelected: String?,
    @SerializedName(value = "info")
    val info: List<InfoNetModel>?,
    @SerializedName(value = "itemId")
    val itemId: String?,
    @SerializedName(value = "itemName")
    val itemName: String?,
    @SerializedName(value = "required")
    val required: Boolean?,
    @SerializedName(value = "selection")
    val selection: String?, //可选择性 1单选
    @SerializedName(value = "sort")
    val sort: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteDescribeNetModel> = DescribeParcelCreator()
    }

    /**
     * 是否有已经选中的项
     */
    val isHaveSelect: Boolean
        get() {
            // A null or empty info list gives false. Otherwise the first entry whose isSelected is
            // true returns true straight out of the getter, and a null isSelected counts as not
            // selected.
            return info?.let {
                if (it.isEmpty()) {
                    false
                } else {
                    for (model in it) {
                        if (model.isSelected == true) {
                            return true
                        }
                    }
                    false
                }
            } ?: let {
                false
            }
        }

    /**
     * 单选
     */
    fun singSelect(): Boolean = selection == "1"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: required = false and sort = null write 1, 0 for required and a single 0 for sort.
     * The creator reads the flag first to tell these two cases apart.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultSelected)
        info?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: let {
            dest.writeInt(0)
        }

        dest.writeString(itemId)
        dest.writeString(itemName)
        required?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: let {
            dest.writeInt(0)
        }
        dest.writeString(selection)
        sort?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: let {
            dest.writeInt(0)
        }

    }

    class DescribeParcelCreator() : Parcelable.Creator<CompleteDescribeNetModel> {
        override fun createFromParcel(parcel: Parcel): CompleteDescribeNetModel {
            return CompleteDescribeNetModel(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val infoNetModels: MutableList<InfoNetModel> = ArrayList()
                    val infoNetModelsSize = parcel.readInt()
                    // With a size of 0 the range 0..-1 is empty, so an empty list comes back as an
                    // empty list, not as null.
                    for (idx in 0..(infoNetModelsSize - 1)) {
                        val infoNetModel =
                            InfoNetModel.CREATOR.createFromParcel(parcel)
                        infoNetModels.add(infoNetModel)
                    }
                    infoNetModels
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<CompleteDescribeNetModel?> {
            return arrayOfNulls(size)
        }
    }
}
