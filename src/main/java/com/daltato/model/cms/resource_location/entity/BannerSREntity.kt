/*
 * One banner item: display text, a resource URL, a function code and an optional routing entity.
 * It is parceled as a presence flag plus Int for id, then four strings, then a presence flag
 * followed by the nested BaseSRRouteEntity written inline. The companion reads the fields back in
 * that same order.
 */
package com.daltato.model.cms.resource_location.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BannerSREntity(
    val id: Int?,
    val title: String?,
    val subTitle: String?,
    val resourceUrl: String?,
    val funcCode: String?,
    val baseRouteEntity: BaseSRRouteEntity?
) : Parcelable {

    fun getFunc(): String?{
        return funcCode
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(resourceUrl)
        parcel.writeString(funcCode)
        // The nested entity is written inline rather than through writeParcelable, so the reader
        // must call BaseSRRouteEntity.CREATOR directly right after reading the flag.
        if (baseRouteEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            baseRouteEntity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isShowRed(): Boolean{
        return true
    }

    companion object CREATOR : Parcelable.Creator<BannerSREntity> {
        override fun createFromParcel(parcel: Parcel): BannerSREntity {
            return BannerSREntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BaseSRRouteEntity.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BannerSREntity?> {
            return arrayOfNulls(size)
        }
    }

}
