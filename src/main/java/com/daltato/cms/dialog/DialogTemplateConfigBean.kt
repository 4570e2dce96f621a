/*
 * Holds a template's button settings, redirect settings and a list of component strings, with both
 * nested beans embedded into the owning table. Parcelling writes each nested bean behind a 0/1
 * presence flag and the list last, and the Creator reads them back in the same order.
 */
package com.daltato.cms.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded

@Keep
data class DialogTemplateConfigBean(
    @Embedded
    var button: DialogButtonConfigBean? = null,
    @Embedded
    var redirect: DialogTemplateRedirectBean? = null,
    var component: List<String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogTemplateConfigBean> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, with button null and redirect set, the parcel holds 0, 1, the redirect's
        // fields, then the list.
        if (button == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            button!!.writeToParcel(parcel, flags)
        }
        if (redirect == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            redirect!!.writeToParcel(parcel, flags)
        }
        // A null list is written as a -1 length and createStringArrayList turns that back into
        // null, so a missing component list survives the round trip.
        parcel.writeStringList(component)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DialogTemplateConfigBean> {
        override fun createFromParcel(parcel: Parcel): DialogTemplateConfigBean {
            return DialogTemplateConfigBean(
                parcel.readInt().let { if (it == 0) null else DialogButtonConfigBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else DialogTemplateRedirectBean.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DialogTemplateConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
