/*
 * Holds three nullable strings for an anchor jump and carries them through an Android Parcel,
 * writing and reading them in one fixed order. The URL_* constants are string keys named after
 * these fields. CREATOR is exposed as a static field through @JvmField so the Parcelable machinery
 * can find it.
 */
package com.daltato.model.cms.resource_location.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AnchorJumpEntity(
    val v2: String?,
    val account: String?,
    val desc: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, because Parcel has no field names;
     * swapping one side would silently swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(v2)
        parcel.writeString(account)
        parcel.writeString(desc)
    }

    companion object {
        const val URL_KEY: String = "anchor"
        const val URL_V2: String = "v2"
        const val URL_ACCOUNT: String = "account"
        const val URL_DESC: String = "desc"

        @JvmField
        val CREATOR: Parcelable.Creator<AnchorJumpEntity> = AnchorJumpEntityCreator()
    }

    class AnchorJumpEntityCreator : Parcelable.Creator<AnchorJumpEntity> {
        override fun createFromParcel(parcel: Parcel): AnchorJumpEntity {
            return AnchorJumpEntity(
                v2 = parcel.readString(),
                account = parcel.readString(),
                desc = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AnchorJumpEntity?> {
            return arrayOfNulls(size)
        }

    }
}
