/*
 * Holds a guidance prompt made of two styled text blocks and a list of button labels, made
 * Parcelable so it can travel in Intents or Bundles. Each TextStyleEntity is written inline
 * through its own writeToParcel and read back through its CREATOR.
 */
package com.daltato.model.resume

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 引导实体
 *
 * @param content1 第一段文案样式
 * @param content2 第二段文案样式
 * @param btns 按钮文案
 * */
@Keep
data class GuidanceEntity(
    val content1: TextStyleEntity?,
    val content2: TextStyleEntity?,
    val btns: List<String>?,
) : Parcelable {
    /**
     * Order must match writeToParcel: a 0/1 flag, then the nested TextStyleEntity for each content
     * field, then the button strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            if (flag == 0) null else TextStyleEntity.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null else TextStyleEntity.CREATOR.createFromParcel(parcel)
        },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content1.writeToParcel(parcel, flags)
        }
        if (content2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content2.writeToParcel(parcel, flags)
        }
        // writeStringList pairs with createStringArrayList, so a null btns list reads back as null
        // rather than empty.
        parcel.writeStringList(btns)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuidanceEntity> {
            override fun createFromParcel(parcel: Parcel) = GuidanceEntity(parcel)
            override fun newArray(size: Int): Array<GuidanceEntity?> = arrayOfNulls(size)
        }
    }
}
