/*
 * Describes one resource location: its display style, animation, timing, close and refresh
 * switches, and its list of ResourceEntity materials. It is also written inside
 * PageResourceLocationEntity's parcel. writeToParcel emits the fields in declaration order, with a
 * 0/1 presence flag before every nullable Int and before the list. For the list it writes a size
 * and then each element's own record, and it writes role last as a plain string. Unlike the other
 * fields, role is a var with a null default, so it can be set after construction and still travels
 * through the parcel.
 */
package com.daltato.model.cms.resource_location

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 类描述： 单个资源位结构
 */
@Keep
data class ResourceLocationEntity(
    /**
     * 资源位编码 (varchar) 1-N
     */
    val locationCode: String?,

    /**
     * 展示样式
     */
    val type: Int?,

    /**
     * 素材轮播规则
     */
    val allowAngle: String?,

    /**
     * 素材
     */
    val list: List<ResourceEntity>?,

    /**
     * 展示动画 1-维持不变 2-移动屏幕中心变大 3-渐变缩放 4-角度移动 5-从左滑入 6-从右滑入 7-从上滑入 8-从下滑入 9-定点变大
     */
    val allowMove: Int?,

    /**
     * 播放间隔
     */
    val intervalTime: Int?,

    /**
     * 是否可关闭 0不可 1可
     */
    val closeButton: Int?,

    /**
     * 是否可刷新 0不刷新 1刷新
     */
    val refresh: Int?,

    /**
     * 角色信息
     */
    var role: String? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(locationCode)
        // Flag 0 alone stands for null; otherwise 1 is written, then the value. The same pattern
        // repeats for allowMove, intervalTime, closeButton and refresh.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(allowAngle)
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val list = list
            // Each element's full record follows the size inline. An empty list writes flag 1 and
            // size 0, and it reads back as an empty list, not null.
            out.writeInt(list.size)
            for (elem in list) {
                elem.writeToParcel(out, flag)
            }
        }
        if (allowMove == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allowMove)
        }
        if (intervalTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(intervalTime)
        }
        if (closeButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(closeButton)
        }
        if (refresh == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(refresh)
        }
        // role is written last and must stay the last value read.
        out.writeString(role)
    }

   companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<ResourceLocationEntity> = ResourceLocationEntityCreator()
    }

    class ResourceLocationEntityCreator() : Parcelable.Creator<ResourceLocationEntity> {


        override fun createFromParcel(parcel: Parcel): ResourceLocationEntity {
            // Mirrors writeToParcel. The list branch reads the size and then that many
            // ResourceEntity records before the four remaining flagged Ints and role, so any
            // change to one side shifts every later field on the other.
            return ResourceLocationEntity(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else { val size = parcel.readInt(); ArrayList<ResourceEntity>(size).apply { for (i in 0 until size) {add(ResourceEntity.CREATOR.createFromParcel(parcel))}} }, if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResourceLocationEntity?> {
            return arrayOfNulls<ResourceLocationEntity?>(size)
        }
    }
}
