/*
 * Parcelable pair of a nullable industry string and a nullable list of integer ids, written field
 * by field so it can pass through an Android Parcel or sit nested inside FastIssueParamsModel.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FastIssueOccParamsModel(val industry: String?,val occIds: List<Int>?): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            parcel.readInt()
        }
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(industry)
        if (occIds == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(occIds.size)
            occIds.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastIssueOccParamsModel> {
        override fun createFromParcel(parcel: Parcel): FastIssueOccParamsModel {
            return FastIssueOccParamsModel(parcel)
        }

        override fun newArray(size: Int): Array<FastIssueOccParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
