/*
 * Carries a work type's id, name and short alias, and makes it Parcelable by hand through
 * writeToParcel and the CREATOR built from WorkTypeCreator.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WorkTypeEntity(
    val id: String?,
    val name: String?,
    val shortAlias: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, name, shortAlias in that order; createFromParcel reads them back by position, so
     * the two methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(shortAlias)
    }

    class WorkTypeCreator : Parcelable.Creator<WorkTypeEntity> {

        override fun createFromParcel(parcel: Parcel): WorkTypeEntity {
            return WorkTypeEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkTypeEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkTypeEntity> = WorkTypeCreator()
    }
}
