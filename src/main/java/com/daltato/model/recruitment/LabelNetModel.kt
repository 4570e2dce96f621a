/*
 * Carries a selectable label with an integer compound id and a name, mapped from JSON keys by Gson
 * and passed between Android components as a Parcelable. writeToParcel and the creator's
 * createFromParcel must handle the fields in the same order: isSelected, then labelCompoundId,
 * then name.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LabelNetModel(
    @SerializedName("isSelected") val isSelected: Boolean?,
    @SerializedName("labelCompoundId") val labelCompoundId: Int?,
    @SerializedName("name") val name: String?
) : Parcelable {
    class LabelNetModelCreator : Parcelable.Creator<LabelNetModel> {
        /**
         * Reads each presence flag first, and a 0 yields null without reading a value. For
         * example, isSelected false is written as 1 then 0, and read back as false.
         */
        override fun createFromParcel(source: Parcel): LabelNetModel = LabelNetModel(
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
        )

        override fun newArray(size: Int): Array<LabelNetModel?> = arrayOfNulls(size)
    }


    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (isSelected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSelected) 1 else 0)
        }
        if (labelCompoundId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(labelCompoundId)
        }
        writeString(name)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelNetModel> = LabelNetModelCreator()
    }
}
