/*
 * Stores a dialog template as a Room row keyed by id, with its nested config flattened into the
 * same table through Embedded, and passes it between Android components as a Parcelable. Writing
 * and reading must follow one order: id, name, then a presence flag and, if set, the config's own
 * fields.
 */
package com.daltato.cms.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "dialog_template")
data class DialogTemplateBean(
    @PrimaryKey
    var id: String = "",
    var name: String? = null,
    @Embedded
    var config: DialogTemplateConfigBean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogTemplateBean> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A 0 marker stands for a null config; createFromParcel reads this int first and reads
        // config fields only when it is not 0.
        if (config == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            config!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DialogTemplateBean> {
        override fun createFromParcel(parcel: Parcel): DialogTemplateBean {
            // Arguments are read in the order writeToParcel wrote them, so any change to one side
            // must be mirrored on the other.
            return DialogTemplateBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else DialogTemplateConfigBean.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<DialogTemplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
