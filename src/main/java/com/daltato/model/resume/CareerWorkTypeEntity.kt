/*
 * Carries one occupation tag (id, name, level and a list of integer industries) as a Parcelable so
 * Android can pass it between components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR hands that constructor to the framework.
 */
package com.daltato.model.resume

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 标签实体
 *
 * @param occupationName 标签类目名
 * @param occupationLevel 标签等级
 * @param occupation 标签id
 * @param industries 种类集合
 * */
@Keep
data class CareerWorkTypeEntity(
    val occupation: String?,
    val occupationName: String?,
    val occupationLevel: Int?,
    val industries: List<Int>?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other makes every later value be misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readInt()
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readInt().let { size ->
                ArrayList<Int>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(occupation)
        parcel.writeString(occupationName)
        // Each nullable value is preceded by a flag, 0 for null and 1 for present, because Parcel
        // has no null int.
        if (occupationLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(occupationLevel)
        }
        if (industries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size prefix tells the reader how many ints follow, so industries [5, 7] is
            // written as 1, 2, 5, 7 while null is a single 0.
            parcel.writeInt(industries.size)
            industries.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CareerWorkTypeEntity> {
            override fun createFromParcel(parcel: Parcel) = CareerWorkTypeEntity(parcel)
            override fun newArray(size: Int): Array<CareerWorkTypeEntity?> = arrayOfNulls(size)
        }
    }
}
