/*
 * Pairs two nullable strings with an optional nested text entity and flattens them into a Parcel.
 * The strings go first, then an int flag and, only if the entity is present, its own fields.
 * createFromParcel reads them back in that exact order.
 */
package com.daltato.model.resume

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RefreshOrSetTopDialogEntity(
    val dialog_identify: String?,
    val active_time: String?,
    val content: RefreshOrSetTopTextEntity?
) : Parcelable { // 继承 Parcelable

    override fun describeContents(): Int {
        return 0 // 通常返回 0 即可
    }

    /**
     * flags is passed down unchanged, so the nested entity writes under the same context.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dialog_identify)
        dest.writeString(active_time)
        // 0/1 presence marker followed by the nested entity
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshOrSetTopDialogEntity> =
            RefreshOrSetTopDialogEntityCreator()
    }

    class RefreshOrSetTopDialogEntityCreator : Parcelable.Creator<RefreshOrSetTopDialogEntity> {
        override fun createFromParcel(parcel: Parcel): RefreshOrSetTopDialogEntity {
            // A zero flag gives null and reads nothing more; any other value hands off to the
            // nested CREATOR, which consumes the rest of this object's data.
            return RefreshOrSetTopDialogEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RefreshOrSetTopTextEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RefreshOrSetTopDialogEntity?> {
            return arrayOfNulls(size)
        }
    }
}
