/*
 * Carries eleven nullable strings for a WeChat-number copy prompt through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and ParcelCreator reads them back by
 * position into the constructor, so the two sequences must stay aligned.
 */
package com.daltato.feature_block.wx_feature.contact.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CopyWechatParamsModel(val wechatNum: String?, val pageCode: String?,
                                 val title: String?, val content: String?,
                                 val buttonName: String?, val imageUrl: String?, val resourceType: String?,
                                 val resourceSubType: String?, val resourceCode: String?,
                                 val resourcePageCode: String?, val locationCode: String?) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CopyWechatParamsModel> = ParcelCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format. Adding or reordering a write without the same change
     * in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wechatNum)
        out.writeString(pageCode)
        out.writeString(title)
        out.writeString(content)
        out.writeString(buttonName)
        out.writeString(imageUrl)
        out.writeString(resourceType)
        out.writeString(resourceSubType)
        out.writeString(resourceCode)
        out.writeString(resourcePageCode)
        out.writeString(locationCode)
    }

    class ParcelCreator : Parcelable.Creator<CopyWechatParamsModel>{
        override fun createFromParcel(parcel: Parcel) =
            CopyWechatParamsModel(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<CopyWechatParamsModel?> = arrayOfNulls(size)
    }
}
