/*
 * Wraps a map POI as a list row, either a normal or a user-defined address, with a common-use
 * flag. itemType picks the row layout. compareTo puts the newest createTime first. The Parcelable
 * methods pass both flags and the POI in a fixed order.
 */
package com.daltato.wm.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class AddressEntity(var isCommonUsed: Boolean, var poiItem: PoiItem, var isCustomAddress : Boolean = false) : MultiItemEntity ,
    Parcelable  ,Comparable<AddressEntity>{

    var id:Int = 0

    var createTime:Long = 0L
    /**
     * Only custom addresses get a timestamp. Normal ones keep 0, so they sort after every custom
     * entry; for example, 0 against 500 places the normal one second.
     */
    init {
        if (isCustomAddress){
            createTime = System.currentTimeMillis()
        }
    }

    companion object {
        // 自定义的 recyclerview item type
        const val TYPE_NORMAL_ADDRESS = 0
        const val TYPE_CUSTOM_ADDRESS = 1

        @JvmField
        val CREATOR: Parcelable.Creator<AddressEntity> =
            object : Parcelable.Creator<AddressEntity> {
                // Reads must follow the write order in writeToParcel. id and createTime are not
                // written, so a rebuilt entry has id 0, and a custom one gets a fresh time.
                override fun createFromParcel(source: Parcel): AddressEntity { return AddressEntity(
                    source.readInt() != 0,source.readParcelable(AddressEntity::class.java.classLoader)!!,source.readInt()!=0
                )
                }

                override fun newArray(size: Int): Array<AddressEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override val itemType: Int
        get() = if (isCustomAddress) TYPE_CUSTOM_ADDRESS else TYPE_NORMAL_ADDRESS

    override fun compareTo(other: AddressEntity): Int {
        return other.createTime.compareTo(this.createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt((if (isCommonUsed) 1 else 0))
        out.writeParcelable(poiItem, flags)
        out.writeInt((if (isCustomAddress) 1 else 0))
    }
}
