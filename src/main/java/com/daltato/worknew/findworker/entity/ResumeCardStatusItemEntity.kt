/*
 * Wraps the single has_resume string and parcels it as one string. ResumeCardStatusEntity nests it
 * behind its own presence flag.
 */
package com.daltato.worknew.findworker.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ResumeCardStatusItemEntity(val has_resume: String?) :
        Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null has_resume is written as a null string and read back as null, so no presence flag
        // is needed here.
        out.writeString(has_resume)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeCardStatusItemEntity> = object : Parcelable.Creator<ResumeCardStatusItemEntity> {
            override fun createFromParcel(parcel: Parcel): ResumeCardStatusItemEntity {
                return ResumeCardStatusItemEntity(
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ResumeCardStatusItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
