/*
 * A Gson-mapped key/value tag pair that also parcels as two strings, tagKey then tagVal.
 */
package com.daltato.worknew.findworker.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagConfig(
    @SerializedName("tagKey")
    val tagKey: String?,
    @SerializedName("tagVal")
    val tagVal: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagKey)
        out.writeString(tagVal)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookups
     * need. It reads the two strings back in the order they were written.
     */
    companion object CREATOR : Parcelable.Creator<TagConfig> {
        override fun createFromParcel(parcel: Parcel): TagConfig {
            return TagConfig(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TagConfig?> {
            return arrayOfNulls(size)
        }
    }


}
