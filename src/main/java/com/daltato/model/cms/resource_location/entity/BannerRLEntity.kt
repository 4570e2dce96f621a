/*
 * Describes one banner resource location: its code, numeric type, a list of banner items and a
 * refresh value, and reports them through RLResourceSource. Parceling writes each nullable Int and
 * the list behind a 0/1 presence flag, and createFromParcel reads them back in that same order,
 * handing each item to BannerSREntity. The ranged getRLResourceCodeList clamps its end index and
 * checks the range. It then treats each item's routing entity as exposed, so calling it changes
 * state on those items.
 */
package com.daltato.model.cms.resource_location.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import resource.RLResourceSource

@Keep
class BannerRLEntity(
    val locationCode:String?,
    val type: Int?,
    val list: List<BannerSREntity>?,
    val refresh: Int?
) : Parcelable,RLResourceSource {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationCode)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // The list is written as a flag, then a count, then each item inline; createFromParcel
        // relies on exactly this layout to know how many items to read.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (refresh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refresh)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Clamps an end index down to the list size. For example, 10 on a 4-item list becomes 4, and a
     * null list counts as size 0.
     */
    private fun getSafeLastIndex(mLast:Int):Int{
        var last = mLast
        if (last > (list?.size?:0)){
            last = (list?.size?:0)
        }
        return last
    }

    /**
     * Guards subList: start is non-negative, start is not past end, and end is not past the size.
     * An empty range such as (2, 2) still passes and yields an empty list.
     */
    private fun inRangeList(mFirst: Int,mLast: Int):Boolean{
        return (mFirst >= 0) && (mFirst <= mLast) && (mLast <= (list?.size?:0))
    }

    companion object CREATOR : Parcelable.Creator<BannerRLEntity> {
        override fun createFromParcel(parcel: Parcel): BannerRLEntity {
            val locationCode = parcel.readString()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val bannerSREntityArrayList = parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    val arrayList = ArrayList<BannerSREntity>()
                    val readInt = parcel.readInt()
                    for (i in 0 until readInt) {
                        arrayList.add(BannerSREntity.createFromParcel(parcel))
                    }
                    arrayList
                }
            }
            val refresh = if (parcel.readInt() != 0) parcel.readInt() else null
            return BannerRLEntity(locationCode, type, bannerSREntityArrayList, refresh)
        }

        override fun newArray(size: Int): Array<BannerRLEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun getRLCode(): String? {
        return locationCode
    }

    override fun getRLType(): String? {
        return type?.toString()
    }

    override fun getRLResourceCodeList(): List<String>? {
        return list?.mapNotNull {
            it.baseRouteEntity?.resourceCode
        }
    }

    override fun getRLResourceCodeList(mFirst: Int, mLast: Int): List<String>? {
        val last = getSafeLastIndex(mLast)
        if (!inRangeList(mFirst,last)){
            return null
        }
        // The filter calls canExposure, which increments each item's exposure count. Items already
        // at the limit drop out, so a second call over the same range can return fewer codes.
        // Items with no route entity or no resource code are dropped too.
        return list?.subList(mFirst,last)?.filter {bannerSREntity->
            bannerSREntity.baseRouteEntity?.canExposure() == true
        }?.mapNotNull { bannerSREntity ->
            bannerSREntity.baseRouteEntity?.resourceCode
        }
    }

}
