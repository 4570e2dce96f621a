/*
 * Carries one optional integer across Android Parcels. writeToParcel emits a 0/1 presence flag,
 * followed by the value when it is present, and SingleUIDiffParamsCreator reads the same
 * flag-then-value order back, so the two must stay in step.
 */
package com.daltato.block.cms.resource_location.quick_link.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @description: 单个控件差异化UI数据
 */
@Keep
data class QuickLinkSingleUIDiffParams(
    val singleType: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (singleType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(singleType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickLinkSingleUIDiffParams> = SingleUIDiffParamsCreator()
    }

    class SingleUIDiffParamsCreator : Parcelable.Creator<QuickLinkSingleUIDiffParams> {
        override fun createFromParcel(parcel: Parcel): QuickLinkSingleUIDiffParams {
            // Example: singleType = 3 is written as 1 then 3, while null writes only 0, so the
            // second read here is skipped.
            return QuickLinkSingleUIDiffParams(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuickLinkSingleUIDiffParams?> {
            return arrayOfNulls(size)
        }
    }
}
