/*
 * Holds two optional guidance zones, read from the JSON keys "list" and "publish", and carries
 * them across a Parcel. Each zone is written as an int flag (0 for null, 1 for present), followed
 * by the zone's own fields when present. The creator reads flags and zones back in that same
 * order, so writeToParcel and createFromParcel must change together.
 */
package com.daltato.common.data.occ.entity.net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GuidanceConfigEntity(
    @SerializedName("list") val list: GuidanceZoneEntity?,

    @SerializedName("publish") val publish: GuidanceZoneEntity?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null zone writes only the 0 flag, and the reader then skips that zone. For example, a
        // null list with a set publish writes 0, then 1, then publish's fields.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            list.writeToParcel(out, flags)
        }
        if (publish == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            publish.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<GuidanceConfigEntity> {
        override fun createFromParcel(parcel: Parcel): GuidanceConfigEntity {
            return GuidanceConfigEntity(
                if (parcel.readInt() == 0) null else GuidanceZoneEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else GuidanceZoneEntity.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<GuidanceConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuidanceConfigEntity> = ParcelCreator()
    }
}
