/*
 * Carries a phone number, contact name, verification code and token through a Parcel so they can
 * travel between Android components. The write method and the creator must keep the same
 * four-string order.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 验证电话参数
 * */
@Keep
data class TelVerifyParamsModel(
    val tel: String?,
    val contactPersonName: String?,
    val telVerifyCode: String?,
    val verifyToken: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelVerifyParamsModel> =
            TelVerifyParamsModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in declaration order. A null field is written as a null string and
     * is read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tel)
        out.writeString(contactPersonName)
        out.writeString(telVerifyCode)
        out.writeString(verifyToken)
    }

    class TelVerifyParamsModelCreator : Parcelable.Creator<TelVerifyParamsModel> {
        /**
         * Reads the strings back by position, so the constructor argument order must match the
         * write order above.
         */
        override fun createFromParcel(parcel: Parcel): TelVerifyParamsModel {
            return TelVerifyParamsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TelVerifyParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
