/*
 * Describes a label with an id, a compound id and a name. It is offered to a pick widget through
 * LabelsPickData and written to a Parcel as three strings in declaration order.
 */
package com.daltato.common.data.occ.entity.net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.widget.pick.levelpick.base.LabelsPickData

@Keep
data class LabelEntity(
    val id: String?,
    val label_compound_id: String?,
    val label_name: String?
) : LabelsPickData, Parcelable {
    /**
     * entityId reports label_compound_id rather than id. A null value becomes an empty string, so
     * the non-null return type holds.
     */
    override fun entityId(): String =
        label_compound_id ?: ""

    override fun entityName(): String =
        label_name ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label_compound_id)
        out.writeString(label_name)
    }

    class ParcelCreator : Parcelable.Creator<LabelEntity> {
        override fun createFromParcel(parcel: Parcel) = LabelEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LabelEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelEntity> = ParcelCreator()
    }
}
