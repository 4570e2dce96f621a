/*
 * Parcelable pair of nullable pop strings with the same fields as DialogNetModel, so it can be
 * written to a Parcel and rebuilt from it.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DialogPopEntity(
    val v1Pop: String?,
    val v2Pop: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Parcel fields are positional, so this write order of v1Pop then v2Pop must match the
        // read order in createFromParcel.
        out.writeString(v1Pop)
        out.writeString(v2Pop)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogPopEntity> = DialogPopCreator()
    }

    class DialogPopCreator : Parcelable.Creator<DialogPopEntity> {
        override fun createFromParcel(source: Parcel): DialogPopEntity {
            // Kotlin evaluates arguments left to right, so the first readString fills v1Pop and
            // the second fills v2Pop.
            return DialogPopEntity(
                source.readString(), source.readString()
            )
        }

        override fun newArray(size: Int): Array<DialogPopEntity?> {
            return arrayOfNulls(size)
        }
    }
}
