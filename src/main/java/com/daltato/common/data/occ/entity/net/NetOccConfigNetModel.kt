/*
 * Parcelable network model carrying three nullable string counts, which Android can pass between
 * components in a Parcel. writeToParcel writes the three fields and the CREATOR's createFromParcel
 * reads them back through the constructor. The two sides rely only on position, not on names.
 */
package com.daltato.common.data.occ.entity.net

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

@Keep
data class NetOccConfigNetModel(
    val projectSearchOccCnt: String?,
    val projectPublishOccCnt: String?,
    val factoryOccCnt: String?
): BaseData(), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order here must match the read order in createFromParcel; swapping two lines would
     * silently swap field values when the object is rebuilt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(projectSearchOccCnt)
        writeString(projectPublishOccCnt)
        writeString(factoryOccCnt)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how Android's Parcelable
         * mechanism finds the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetOccConfigNetModel> {
            override fun createFromParcel(parcel: Parcel): NetOccConfigNetModel = parcel.run {
                NetOccConfigNetModel(
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<NetOccConfigNetModel?> = arrayOfNulls(size)
        }
    }
}
