/*
 * Bundles up to three optional parts for passing through a Parcel: find-worker security data,
 * find-job security data and a resume-card status, with every property defaulting to null. Each
 * part is written as a 0/1 presence int, followed by that part's own fields only when the int is
 * 1. CREATOR reads the three flags and bodies in the same fixed order, so reordering either side
 * would misread the parcel.
 */
package com.daltato.worknew.findworker.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SecurityCheckParams(val findWorker: SecurityFindWorkerEntity? = null,
                               val findJob: SecurityFindJobEntity? = null,
                               val config: ResumeCardStatusEntity? = null) :
        Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: with only config set, the stream is 0, 0, 1, then config's fields.
        if (findWorker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            findWorker.writeToParcel(out, flags)
        }
        if (findJob == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            findJob.writeToParcel(out, flags)
        }
        if (config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            config.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityCheckParams> = object : Parcelable.Creator<SecurityCheckParams> {
            override fun createFromParcel(parcel: Parcel): SecurityCheckParams {
                return SecurityCheckParams(
                        if (parcel.readInt() == 0) null else SecurityFindWorkerEntity.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else SecurityFindJobEntity.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ResumeCardStatusEntity.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SecurityCheckParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
