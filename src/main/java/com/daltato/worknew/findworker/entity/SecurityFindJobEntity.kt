/*
 * Holds a job-side id and two nullable booleans and writes them to a Parcel. Each Boolean? takes a
 * presence int and then a 0/1 value, so null, false and true stay distinct. CREATOR reads them in
 * the order id, isAuth, hasVideo.
 */
package com.daltato.worknew.findworker.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SecurityFindJobEntity(
    val id: String?,
    val isAuth: Boolean?,
    val hasVideo: Boolean?
) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Example: isAuth = false writes 1 then 0, while isAuth = null writes a single 0 and no
        // value int.
        if (isAuth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAuth) 1 else 0)
        }
        if (hasVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasVideo) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityFindJobEntity> = object : Parcelable.Creator<SecurityFindJobEntity> {
            override fun createFromParcel(parcel: Parcel): SecurityFindJobEntity {
                return SecurityFindJobEntity(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SecurityFindJobEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


}
