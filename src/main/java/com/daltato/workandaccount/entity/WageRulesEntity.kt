/*
 * Carries one wage rule's pay and overtime figures and moves it between Android components by Java
 * serialization or as a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order and the same null markers, because a Parcel is read back purely by position.
 */
package com.daltato.workandaccount.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WageRulesEntity(
    var workingHoursStandard: Float?, // 计薪工时   // 标准日工时

    var workingHoursPrice: Float?,  // 每日工资   // 日工资

    var overtimeHoursStandard: Float?,  // 加班折算   // 加班时长折算（工时）

    var overtimeHoursPrice: Float?,  // 加班日薪   // 加班日工资

    var overtimeType: Int, // 加班时长统计

    var businessType: Int? = 1, // 工资单位

    var feeStandardId: String? = "", // 计薪标准ID

    var fee_switch: Int? = 0, // 是否需要选择标准

    var default: Boolean = false // 是否为默认计薪方式

) : Serializable, Parcelable {

    /**
     * Each nullable number is preceded by an int flag: 0 means null and nothing follows; any other
     * flag means the value is read next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt() != 0
    )


    /**
     * Null, blank and "0" all count as no standard, so "0" returns false.
     */
    fun hasFeeStandardId(): Boolean {
        return !feeStandardId.isNullOrBlank() && feeStandardId != "0"
    }

    /**
     * A null switch reads as 0, the same as the constructor default.
     */
    fun getFeeSwitch(): Int {
        return fee_switch ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A present nullable field is written as flag 1 then its value, and a null one as a lone 0;
     * for example, workingHoursStandard = 8f writes 1 then 8.0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        workingHoursStandard?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run { parcel.writeInt(0) }
        workingHoursPrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run { parcel.writeInt(0) }
        overtimeHoursStandard?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run { parcel.writeInt(0) }
        overtimeHoursPrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeInt(overtimeType)
        businessType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(feeStandardId)
        fee_switch?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        // The flag is written as 1 or 0 to match the constructor's != 0 check.
        parcel.writeInt(if (default) 1 else 0)

    }

    /**
     * Android looks up this CREATOR to rebuild the object; newArray returns an all-null array for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<WageRulesEntity> {
        override fun createFromParcel(parcel: Parcel): WageRulesEntity {
            return WageRulesEntity(parcel)
        }

        override fun newArray(size: Int): Array<WageRulesEntity?> {
            return arrayOfNulls(size)
        }
    }

}
