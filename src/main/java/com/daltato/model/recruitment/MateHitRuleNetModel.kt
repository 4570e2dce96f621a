/*
 * Holds three string rule values mapped from JSON keys by Gson, and passes them through a Parcel
 * as three plain strings.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MateHitRuleNetModel(
    @SerializedName("selectBalance") val selectBalance: String?,
    @SerializedName("selectSalary") val selectSalary: String?,
    @SerializedName("staff") val staff: String?
) : Parcelable {
    class MateHitRuleNetModelCreator : Parcelable.Creator<MateHitRuleNetModel> {
        /**
         * Reads in the order writeToParcel writes: selectBalance, selectSalary, then staff. All
         * three are strings, so a changed order on either side would put values in the wrong
         * fields without any error.
         */
        override fun createFromParcel(source: Parcel): MateHitRuleNetModel =
            MateHitRuleNetModel(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<MateHitRuleNetModel?> = arrayOfNulls(size)
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(selectBalance)
        writeString(selectSalary)
        writeString(staff)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MateHitRuleNetModel> = MateHitRuleNetModelCreator()
    }
}
