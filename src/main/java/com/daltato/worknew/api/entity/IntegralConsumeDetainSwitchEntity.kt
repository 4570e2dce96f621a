/*
 * Parcelable response entity holding one switch string. isOpenSwitch is true only for exactly "1";
 * null or any other value gives false.
 */
package com.daltato.worknew.api.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

@Keep
class IntegralConsumeDetainSwitchEntity(val switch: String? = null) : BaseData(), Parcelable {

    //是否开启：1 为开启
    fun isOpenSwitch(): Boolean {
        if (this.switch == "1") {
            return true
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only switch is written, and createFromParcel reads that one string back, so the two must
     * stay in step. Fields inherited from BaseData are not parcelled.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(switch)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegralConsumeDetainSwitchEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<IntegralConsumeDetainSwitchEntity> {

        override fun createFromParcel(parcel: Parcel): IntegralConsumeDetainSwitchEntity {
            return IntegralConsumeDetainSwitchEntity(parcel.readString())
        }

        override fun newArray(size: Int): Array<IntegralConsumeDetainSwitchEntity?> {
            return arrayOfNulls<IntegralConsumeDetainSwitchEntity?>(size)
        }
    }


}
