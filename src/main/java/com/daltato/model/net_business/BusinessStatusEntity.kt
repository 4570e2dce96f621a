/*
 * Pairs a status code with optional dialog data and parcels them as the code string, an int
 * presence flag, then the nested DialogDataEntity fields. Reading must follow that same order.
 */
package com.daltato.model.net_business

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 提示弹窗
 *
 * @property code String?
 * @property dialogData DialogDataEntity?
 * @constructor
 */
@Keep
data class BusinessStatusEntity(val code: String?, val dialogData: DialogDataEntity?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessStatusEntity> = object : Parcelable.Creator<BusinessStatusEntity> {
            // Reads the code, then the flag: 0 yields a null dialog, any other value hands the
            // rest of the parcel to DialogDataEntity.CREATOR.
            override fun createFromParcel(parcel: Parcel) =
                BusinessStatusEntity(parcel.readString(), if (parcel.readInt() == 0) null else DialogDataEntity.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<BusinessStatusEntity?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // A null dialog writes flag 0 and returns early, so nothing follows the flag.
        dialogData ?: run {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        dialogData.writeToParcel(out, flags)
    }
}
