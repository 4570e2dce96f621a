/*
 * Login token result that Android can pass between components as a Parcelable; the three strings
 * are written and read back by position.
 */
package com.daltato.model.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class LoginTokenEntity(
        var token: String? = null,
        val new_member: String? = null,
        val origin: String? = null
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel: token, new_member,
        // origin.
        out.writeString(token)
        out.writeString(new_member)
        out.writeString(origin)
    }

    companion object CREATOR : Parcelable.Creator<LoginTokenEntity> {
        override fun createFromParcel(parcel: Parcel): LoginTokenEntity {
            // The strings are read by position, so reordering either side would silently swap
            // field values.
            return LoginTokenEntity(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoginTokenEntity?> {
            return arrayOfNulls(size)
        }
    }
}
