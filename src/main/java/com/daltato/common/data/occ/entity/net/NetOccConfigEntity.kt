/*
 * Carries four nullable count strings and an optional guidance entry from the network. It flattens
 * them into a Parcel so they can be passed between Android components. writeToParcel writes the
 * four strings in declaration order, then a 0/1 flag and, if present, the guidance content.
 * EntityCreator reads them back in exactly that order, so the two must change together. The
 * guide_content JSON key fills guidanceContent.
 */
package com.daltato.common.data.occ.entity.net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class NetOccConfigEntity(
        val project_search_occupation_count: String?,
        val project_publish_occupation_count: String?,
        val factory_occupation_count: String?,
        val logistics_occupation_count: String?,
        @SerializedName("guide_content")
        val guidanceContent: PickGuidanceContentEntity?
) : BaseData(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(project_search_occupation_count)
        out.writeString(project_publish_occupation_count)
        out.writeString(factory_occupation_count)
        out.writeString(logistics_occupation_count)
        // A 0 marks null and a 1 means the nested entity follows, so the reader must read this int
        // before deciding whether to parse anything more.
        if (guidanceContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            guidanceContent.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetOccConfigEntity> = EntityCreator()
    }

    class EntityCreator : Parcelable.Creator<NetOccConfigEntity> {
        override fun createFromParcel(parcel: Parcel): NetOccConfigEntity {
            // Kotlin evaluates arguments left to right, so the four readString calls take the
            // strings in the order writeToParcel wrote them.
            val model = NetOccConfigEntity(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else PickGuidanceContentEntity.CREATOR.createFromParcel(parcel))
            return model
        }

        override fun newArray(size: Int): Array<NetOccConfigEntity?> {
            return arrayOfNulls(size)
        }
    }
}
