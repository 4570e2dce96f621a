/*
 * Bundles the marquee list, its area entry, a role string and a network entity into one UI state
 * that can travel through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a Parcel is read by position and has no field names.
 */
package com.daltato.block.cms.resource_location.marquee.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData
import com.daltato.model.cms.resource_location.entity.MarqueeRLEntity

@Keep
data class MarqueeUiState(
    val horse_race_lamp_list: List<MarqueeItemEntity>?,
    val horse_race_lamp_area_info: MarqueeItemEntity?,
    val user_role: String?,
    val marqueeNetEntity: MarqueeRLEntity?,
) : BaseData(), Parcelable {

    /**
     * True only when user_role is exactly the string "2". A null or any other role gives false.
     */
    fun isWorkShow(): Boolean {
        return user_role == "2"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val list = horse_race_lamp_list
        // A null list writes only the flag 0. A list of two items writes 1, then 2, then each
        // item's own payload in list order.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (entity in list) {
                entity.writeToParcel(parcel, flags)
            }
        }
        val areaInfo = horse_race_lamp_area_info
        if (areaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            areaInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(user_role)
        // writeParcelable also records the object's class, so the reader has to pass a class
        // loader that can resolve MarqueeRLEntity.
        parcel.writeParcelable(marqueeNetEntity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarqueeUiState> {
        override fun createFromParcel(parcel: Parcel): MarqueeUiState {
            val list: ArrayList<MarqueeItemEntity>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // The size read here sets the ArrayList capacity and bounds the loop, so exactly
                // that many item payloads are read before the area flag.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(MarqueeItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val areaInfo =
                if (parcel.readInt() != 0) MarqueeItemEntity.CREATOR.createFromParcel(parcel) else null
            val userRole = parcel.readString()
            val netEntity =
                parcel.readParcelable<MarqueeRLEntity>(MarqueeUiState::class.java.classLoader)
            return MarqueeUiState(list, areaInfo, userRole, netEntity)
        }

        override fun newArray(size: Int): Array<MarqueeUiState?> {
            return arrayOfNulls(size)
        }
    }
}
