/*
 * Holds a quick work-type selection: a list of work types, a count, and a member code that decides
 * which sections show. Parcelable is written by hand. writeToParcel writes a presence flag, the
 * size and the items of the list, then a presence flag and the value of num, then quickMember. The
 * Parcel constructor reads these back in that same order, so the two must change together.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.y

@Keep
data class QuickWorkTypeEntity(
    val list: List<WorkTypeEntity>?,
    val num: Int?,
    val quickMember: String?//    2 新用户
) : Parcelable {


    //是否是新用户
    fun isNewUser(): Boolean {
        return "2" == quickMember
    }


    /**
     * Passes every shortAlias through y.y0, then joins the results with "/"; a null list gives an
     * empty string.
     */
    fun getThreeTab(): String {
        val l = list ?: return ""
        return y.y0(l.map { it.shortAlias }).joinToString("/")
    }

    //0不展示历史工种与热门工种
    fun isNotShowHotOrHistory(): Boolean {
        return "0" == quickMember
    }

    //2展示历史工种
    fun isShowHistoryWorkType(): Boolean {
        return "2" == quickMember
    }

    //2 展示热门工种
    fun isShowHotWorkType(): Boolean {
        return "2" == quickMember
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<WorkTypeEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(WorkTypeEntity.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.apply {
            parcel.writeInt(0)
        }

        num?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: kotlin.apply {
            parcel.writeInt(0)
        }

        parcel.writeString(quickMember)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickWorkTypeEntity> {
        override fun createFromParcel(parcel: Parcel): QuickWorkTypeEntity {
            return QuickWorkTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuickWorkTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
