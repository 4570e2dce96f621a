/*
 * Holds brand watermark settings for position, opacity, size percent and style, and lets them
 * travel through a Parcel as four ints.
 */
package com.daltato.wm.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BrandConfigBean(
    /**
     * 品牌水印位置
     */
    var location: Int = 0,
    /**
     * 透明度
     */
    var opacity: Int = 0,

    /**
     * 水印百分比大小
     * */
    var size: Int = 30,

    /*
    水印样式
     */
    val style: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandConfigBean> =
            object : Parcelable.Creator<BrandConfigBean> {
                override fun createFromParcel(source: Parcel): BrandConfigBean {
                    // Values are read by position in the order location, opacity, size, style,
                    // which must match writeToParcel; adding a field means changing both.
                    return BrandConfigBean(source.readInt(), source.readInt(), source.readInt(),source.readInt())
                }

                override fun newArray(size: Int): Array<BrandConfigBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(location)
        out.writeInt(opacity)
        out.writeInt(size)
        out.writeInt(style)
    }

}
