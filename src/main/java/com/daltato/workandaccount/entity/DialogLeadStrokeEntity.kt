/*
 * Holds optional string fields describing a dialog's image, video, text and link destination.
 * Parceling works by writing all twelve strings in declaration order, which CREATOR reads back in
 * the same order as constructor arguments. Helpers test link_dest against fixed values, one set
 * for isNotDownloadImage and a single value for jumpInsurance.
 */
package com.daltato.workandaccount.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DialogLeadStrokeEntity(
    val id: String? = null,
    var img: String? = null,
    val original_id: String? = null,
    val mini_path: String? = null,
    val first_show: String? = null,
    val title: String? = null,
    val content: String? = null,
    val link_dest: String? = null,
    val code: String? = null,
    val video: String? = null,
    val url: String? = null,
    val app_path: String? = null
) : Parcelable {
    /**
     * This order must match the argument order in createFromParcel; swapping two writes silently
     * swaps those fields after unparceling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(img)
        out.writeString(original_id)
        out.writeString(mini_path)
        out.writeString(first_show)
        out.writeString(title)
        out.writeString(content)
        out.writeString(link_dest)
        out.writeString(code)
        out.writeString(video)
        out.writeString(url)
        out.writeString(app_path)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Blank ids made only of whitespace also count as empty.
     */
    fun hasIdEmpty(): Boolean = id.isNullOrBlank()
    /**
     * True only for these eight link_dest values, so null or any other destination gives false.
     */
    fun isNotDownloadImage(): Boolean =
        link_dest == "daltato_job" || link_dest == "daltato_resume" || link_dest == "occupation" || link_dest == "insurance" || link_dest == "vip_options" || link_dest == "multi_dest" || link_dest == "ad_inter" || link_dest == "ad_flow"

    fun jumpInsurance(): Boolean = link_dest == "insurance"

    companion object CREATOR : Parcelable.Creator<DialogLeadStrokeEntity> {
        override fun createFromParcel(parcel: Parcel): DialogLeadStrokeEntity {
            return DialogLeadStrokeEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<DialogLeadStrokeEntity?> {
            return arrayOfNulls(i)
        }
    }
}
