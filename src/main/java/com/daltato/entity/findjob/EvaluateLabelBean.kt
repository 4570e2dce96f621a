/*
 * Holds one evaluation label's text and type so it can travel in a Parcel. writeToParcel writes
 * txt and then type, and Creator reads them back in that same order, so the two must stay in step.
 */
package com.daltato.entity.findjob

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 评价标签bean
 */
@Keep
data class EvaluateLabelBean(
    //标签文字
    val txt: String? = null,
    //标签类型，1表示好评
    val type: String? = null
) : Parcelable {

    /**
     * True only when type is exactly the string "1"; null or any other value gives false.
     */
    fun showGoodRating(): Boolean {
        return type == "1"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txt);parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EvaluateLabelBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateLabelBean {
            return EvaluateLabelBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EvaluateLabelBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluateLabelBean> = Creator()
    }
}
