/*
 * Holds the list of click types for a redirect, mapped to the name "click_type" both in JSON and
 * as the database column. Its parcel form is only that string list.
 */
package com.daltato.cms.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

@Keep
data class DialogTemplateRedirectBean(
    @SerializedName("click_type")
    @ColumnInfo(name = "click_type")
    var clickType: List<String>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogTemplateRedirectBean> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list reads back as null and an empty list as empty, so the two cases stay
        // distinct after parcelling.
        parcel.writeStringList(clickType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DialogTemplateRedirectBean> {
        override fun createFromParcel(parcel: Parcel): DialogTemplateRedirectBean {
            return DialogTemplateRedirectBean(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DialogTemplateRedirectBean?> {
            return arrayOfNulls(size)
        }
    }
}
