/*
 * Parcels an id and an optional list of info models. The list is written by hand rather than
 * through a typed-list helper: a presence flag, then the count, then each element's fields inline.
 * The creator rebuilds the list by reading in that same order.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FastIssueCompleteParamsModel(
    val occId: String?,
    val info: List<FastIssueCompleteInfoParamsModel>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FastIssueCompleteParamsModel> {
        override fun createFromParcel(parcel: Parcel): FastIssueCompleteParamsModel {
            return FastIssueCompleteParamsModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<FastIssueCompleteInfoParamsModel>(size).apply {
                        repeat(size) {
                            add(FastIssueCompleteInfoParamsModel.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FastIssueCompleteParamsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(occId)
        // Example: null info writes a single 0. A two-item list writes 1, then 2, then the two
        // strings of each item. An empty list writes 1 and 0, so it is not confused with null.
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = info.size
            parcel.writeInt(size)
            repeat(size) {
                info[it].writeToParcel(parcel, flags)
            }
        }
    }
}
