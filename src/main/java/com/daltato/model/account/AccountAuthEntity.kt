/*
 * Carries a user's real-name, ID card and company verification results across Android components
 * as a Parcelable. It keeps the raw status strings and maps two of them to AuditStatus each time
 * they are read. Writing and reading must visit the seven constructor fields in the same order.
 */
package com.daltato.model.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import me.AuditStatus

@Keep
data class AccountAuthEntity(
    val realNameStatus: String? = null,
    val idCardStatus: String? = null,
    val companyStatus: String? = null,
    val isSelfEmployed: Boolean? = null,
    val companyName:String? = null,
    val authFailReason:String? = null,
    val companyFailReason:String? = null
): Parcelable {

    /**
     * This is computed from companyStatus on every access and is never stored, so it is not
     * written to the parcel.
     */
    val companyRealName: AuditStatus
        get() = AuditStatus.fromStatus(companyStatus)

    /**
     * This is derived from idCardStatus, not realNameStatus.
     */
    val realNameAudit: AuditStatus
        get() = AuditStatus.fromStatus(idCardStatus)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(realNameStatus)
        parcel.writeString(idCardStatus)
        parcel.writeString(companyStatus)
        // null is written as 0; otherwise a 1 marker followed by the value
        parcel.writeInt(isSelfEmployed?.let { flag ->
            parcel.writeInt(1)
            // The inner writeInt(1) runs while the outer argument is still being evaluated, so the
            // marker lands first: true gives 1,1, false gives 1,0 and null gives a lone 0.
            if(flag) 1 else 0
        } ?: 0)
        parcel.writeString(companyName)
        parcel.writeString(authFailReason)
        parcel.writeString(companyFailReason)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountAuthEntity> {
        override fun createFromParcel(parcel: Parcel): AccountAuthEntity {
            // Arguments are positional and must follow the writeToParcel order exactly, because
            // moving one field shifts every field read after it.
            return AccountAuthEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework calls this to allocate typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<AccountAuthEntity?> {
            return arrayOfNulls(size)
        }
    }
}
