/*
 * Holds one selectable description option and can be written to a Parcel; getWage derives a
 * min/max pair from the trendsSetting text. writeToParcel and InfoNetModelCreator share a fixed
 * field order and encode each nullable Boolean as a presence int, followed by its value when
 * present, so both sides must change together.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InfoNetModel(
    @SerializedName("descId")
    val descId: String?,
    @SerializedName("descName")
    val descName: String?,
    @SerializedName("input")
    val input: Boolean?,
    @SerializedName("isSelected")
    val isSelected: Boolean?,
    @SerializedName("trendsSetting")
    val trendsSetting: String?
) : Parcelable {

    /**
     * Splits on "-" and keeps at most six characters of each side; for example "1234567-89" gives
     * ("123456", "89"), "500" gives ("500", ""), and null gives ("", "").
     */
    fun getWage(): Pair<String, String> {
        val split = trendsSetting?.split("-")
        var minWage = split?.getOrNull(0)
        var maxWage = split?.getOrNull(1)

        if (!split.isNullOrEmpty()) {
            val minLength = (minWage?.length ?: 0)
            if (minLength > 6) {
                minWage = minWage?.substring(0, 6)
            }

            val maxLength = (maxWage?.length ?: 0)
            if (maxLength > 6) {
                maxWage = maxWage?.substring(0, 6)
            }
        }
        return Pair(minWage ?: "", maxWage ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(descId)
        out.writeString(descName)
        // Writes 0 for null; otherwise writes 1 and then the value as 1 or 0, so a reader consumes
        // one or two ints per flag.
        if (input == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (input) 1 else 0)
        }
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelected) 1 else 0)
        }
        out.writeString(trendsSetting)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoNetModel> = InfoNetModelCreator()
    }

    class InfoNetModelCreator : Parcelable.Creator<InfoNetModel> {
        override fun createFromParcel(source: Parcel): InfoNetModel {
            return InfoNetModel(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<InfoNetModel?> {
            return arrayOfNulls(size)
        }
    }
}
