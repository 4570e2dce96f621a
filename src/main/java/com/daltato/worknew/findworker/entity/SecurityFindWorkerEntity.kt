/*
 * Holds a worker-side id plus three nullable booleans (personAuth, companyAuth, ensurePost) and
 * moves them through a Parcel. The id goes out as a string. Each Boolean? is a presence int,
 * followed by a 0/1 value int only when present. CREATOR reads these in the same order the writer
 * emits them, so a flag and its value must never be split or reordered.
 */
package com.daltato.worknew.findworker.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SecurityFindWorkerEntity(
    val id: String?,
    val personAuth: Boolean?,
    val companyAuth: Boolean?,
    val ensurePost: Boolean?
) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Example: personAuth = true, companyAuth = null and ensurePost = false write 1, 1, 0, 1,
        // 0 after the id.
        if (personAuth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (personAuth) 1 else 0)
        }
        if (companyAuth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (companyAuth) 1 else 0)
        }
        if (ensurePost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ensurePost) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityFindWorkerEntity> =
            object : Parcelable.Creator<SecurityFindWorkerEntity> {
                override fun createFromParcel(parcel: Parcel): SecurityFindWorkerEntity {
                    return SecurityFindWorkerEntity(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SecurityFindWorkerEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
