/*
 * Holds the settings payload that Gson fills: the booleans bigDataHit, realNameShare and
 * realNameShareSelect, plus lists of CompleteItemNetModel, MateHitRuleNetModel and
 * SalaryVerifyRuleNetModel. It copies all of this across a Parcel by hand. writeToParcel and
 * SettingParcelCreator.createFromParcel walk the six fields in declaration order. A change to one
 * side must be mirrored on the other, or every later field is read from the wrong position.
 * Nullable booleans use a presence int followed by 1 or 0, and nullable lists use a presence int,
 * a size and each element's own record. Items in the list field carry CompleteDescribeNetModel
 * records in turn, so one parcel holds the whole nested tree.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CompleteSettingNetModel(
    @SerializedName(value = "bigDataHit")
    val bigDataHit: Boolean?,
    @SerializedName(value = "list")
    val list: List<CompleteItemNetModel>?,
    @SerializedName(value = "mateHitRule")
    val mateHitRule: List<MateHitRuleNetModel>?,
    @SerializedName(value = "realNameShare")
    val realNameShare: Boolean?,
    @SerializedName(value = "realNameShareSelect")
    val realNameShareSelect: Boolean?,
    @SerializedName(value = "salaryVerifyRule")
    val salaryVerifyRule: List<SalaryVerifyRuleNetModel>?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteSettingNetModel> = SettingParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: bigDataHit = true and list = null write 1, 1, then 0, before the mateHitRule
     * section begins.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        bigDataHit?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: let {
            dest.writeInt(0)
        }
        list?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: let {
            dest.writeInt(0)
        }
        mateHitRule?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: let {
            dest.writeInt(0)
        }
        realNameShare?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: let {
            dest.writeInt(0)
        }
        realNameShareSelect?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: let {
            dest.writeInt(0)
        }
        salaryVerifyRule?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: let {
            dest.writeInt(0)
        }
    }

    class SettingParcelCreator() : Parcelable.Creator<CompleteSettingNetModel> {
        override fun createFromParcel(parcel: Parcel): CompleteSettingNetModel {
            return CompleteSettingNetModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val lists: MutableList<CompleteItemNetModel> = ArrayList()
                    val listSize = parcel.readInt()
                    // For a size of 0 the range 0..-1 runs no iterations and the result is an
                    // empty list. Each iteration consumes exactly one CompleteItemNetModel record.
                    for (idx in 0..(listSize - 1)) {
                        val list =
                            CompleteItemNetModel.CREATOR.createFromParcel(parcel)
                        lists.add(list)
                    }
                    lists
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val ruleNetModels: MutableList<MateHitRuleNetModel> = ArrayList()
                    val mateHitRuleSize = parcel.readInt()
                    for (idx in 0..(mateHitRuleSize - 1)) {
                        val rule =
                            MateHitRuleNetModel.CREATOR.createFromParcel(parcel)
                        ruleNetModels.add(rule)
                    }
                    ruleNetModels
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // realNameShare and realNameShareSelect sit next to each other with the same
                    // flag-and-value shape. Swapping their order on one side would silently
                    // exchange their values.
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val rules: MutableList<SalaryVerifyRuleNetModel> = ArrayList()
                    val salaryVerifyRuleSize = parcel.readInt()
                    for (idx in 0..(salaryVerifyRuleSize - 1)) {
                        val verifyRule =
                            parcelableCreator<SalaryVerifyRuleNetModel>().createFromParcel(parcel)
                        rules.add(verifyRule)
                    }
                    rules
                }
            )
        }

        override fun newArray(size: Int): Array<CompleteSettingNetModel?> {
            return arrayOfNulls(size)
        }
    }
}
