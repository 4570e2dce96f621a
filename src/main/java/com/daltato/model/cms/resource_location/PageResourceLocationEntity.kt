/*
 * Holds one page's resource locations for a role and writes them to a Parcel by hand. Each
 * nullable Int and the list are preceded by a 0/1 presence flag. List elements go through
 * ResourceLocationEntity's own writer and CREATOR, so the read order in createFromParcel must
 * match writeToParcel exactly.
 */
package com.daltato.model.cms.resource_location

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 类描述：页面资源位结构
 */
@Keep
class PageResourceLocationEntity (
    /**
     * 页面code
     */
    val pageCode: String?,

    /**
     * 角色
     */
    val roleCode: Int?,

    /**
     * 当前角色的配置广告位
     */
    val resourceList: List<ResourceLocationEntity>?,

) : Parcelable {

    /**
     * 角色是否为 2
     */
    fun isC(): Boolean {
        // True only when roleCode is exactly 2; a null roleCode gives false.
        return roleCode == 2
    }

    /**
     * 获取指定的资源位
     */
    fun findSpecifyRL(locationCode: String?): ResourceLocationEntity? {
        // Returns null when the list is absent. Otherwise the first case-sensitive match wins, so
        // later duplicates are never returned. Kotlin's nullable equals lets a null argument match
        // the first entry whose locationCode is also null.
        val resourceList = this.resourceList ?: return null
        for (item in resourceList) {
            if (item.locationCode.equals(locationCode, ignoreCase = false)) {
                return item
            }
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(pageCode)
        // Flag 0 means null and no value follows; flag 1 means the Int follows.
        if (roleCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roleCode)
        }
        if (resourceList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val list = resourceList
            // The size comes before the elements so the reader loops exactly that many times. For
            // example, two entries write flag 1, size 2, then two nested records.
            out.writeInt(list.size)
            for (elem in list) {
                elem.writeToParcel(out, flag)
            }
        }
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<PageResourceLocationEntity> = PageResourceLocationEntityCreator()
    }

    class PageResourceLocationEntityCreator() : Parcelable.Creator<PageResourceLocationEntity> {


        override fun createFromParcel(parcel: Parcel): PageResourceLocationEntity {
            // The arguments evaluate left to right, so each readInt() == 0 test consumes a
            // presence flag before its value, in writer order.
            return PageResourceLocationEntity(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else { val size = parcel.readInt(); ArrayList<ResourceLocationEntity>(size).apply { for (i in 0 until size) {add(ResourceLocationEntity.CREATOR.createFromParcel(parcel))}} })
        }

        override fun newArray(size: Int): Array<PageResourceLocationEntity?> {
            return arrayOfNulls<PageResourceLocationEntity?>(size)
        }
    }
}
