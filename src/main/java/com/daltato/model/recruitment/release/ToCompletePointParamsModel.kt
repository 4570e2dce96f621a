/*
 * Holds the occupation lists, display names, area and quick-pick lists for the completion step and
 * moves them through a Parcel. writeToParcel and the creator walk all seven fields in the same
 * order, so the two must change together.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.map.model.SelectAreaEntity

@Keep
class ToCompletePointParamsModel(
    val spelling: Boolean = false,
    val occList: List<String>?,
    val occDisplayNames: List<String>?,
    val address: SelectAreaEntity?,
    val quickOccAlias: List<String>?,
    val quickOccSelect: List<String>?,
    val isNewUser: Boolean = false
) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToCompletePointParamsModel> =
            ToCompletePointParamsModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go in as 1 or 0. Lists use writeStringList, which writes a null list as a
        // marker that createStringArrayList reads back as null.
        out.writeInt(if (spelling) 1 else 0)
        out.writeStringList(occList)
        out.writeStringList(occDisplayNames)
        // writeParcelable stores the class name ahead of the area data, so reading needs a class
        // loader that can find SelectAreaEntity.
        out.writeParcelable(address, flags)
        out.writeStringList(quickOccAlias)
        out.writeStringList(quickOccSelect)
        out.writeInt(if (isNewUser) 1 else 0)
    }

    class ToCompletePointParamsModelCreator : Parcelable.Creator<ToCompletePointParamsModel> {
        override fun createFromParcel(parcel: Parcel): ToCompletePointParamsModel {
            return ToCompletePointParamsModel(
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readParcelable<SelectAreaEntity>(ToCompletePointParamsModel::class.java.classLoader),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ToCompletePointParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
