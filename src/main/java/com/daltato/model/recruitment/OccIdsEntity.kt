/*
 * Carries a work-type id and its name as a Parcelable. The two are written and read back as two
 * strings, occId then name.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 招工信息 工种名称 ID.
 */
@Keep
data class OccIdsEntity(
    val occId: String?,
    val name: String?
) : Parcelable {
    class OccIdsEntityCreator : Parcelable.Creator<OccIdsEntity> {
        /**
         * This order must match writeToParcel, because a mismatch would swap id and name with no
         * error.
         */
        override fun createFromParcel(source: Parcel): OccIdsEntity =
            OccIdsEntity(source.readString(), source.readString())

        override fun newArray(size: Int): Array<OccIdsEntity?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(occId)
        writeString(name)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OccIdsEntity> = OccIdsEntityCreator()
    }
}
