/*
 * Groups optional guidance for the factory and logistics cases, read from the JSON keys "factory"
 * and "logistics". It is written inside GuidanceConfigEntity's parcel. Each entry is preceded by a
 * 0/1 presence flag, followed by GuidanceEntity's two strings when present.
 */
package com.daltato.common.data.occ.entity.net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GuidanceZoneEntity(
    /**
     * 工厂
     */
    @SerializedName("factory") val factory: GuidanceEntity?,
    /**
     * 物流
     */
    @SerializedName("logistics") val logistics: GuidanceEntity?
) : Parcelable {
    /**
     * Factory is written before logistics, and the creator reads them in that order. A present
     * entry takes three slots (flag, content, button), while a null one takes only the flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (factory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            factory.writeToParcel(out, flags)
        }
        if (logistics == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            logistics.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    class ParcelCreator : Parcelable.Creator<GuidanceZoneEntity> {
        override fun createFromParcel(parcel: Parcel): GuidanceZoneEntity {
            return GuidanceZoneEntity(
                if (parcel.readInt() == 0) null else GuidanceEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GuidanceEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GuidanceZoneEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuidanceZoneEntity> = ParcelCreator()
    }
}
