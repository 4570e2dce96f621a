/*
 * Parcelable set of fast-issue parameters: ids, text fields, an optional location, and nested
 * lists of occupation, completion and media models. writeToParcel writes each field in declaration
 * order, and the Parcel constructor reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together. Nullable values other than strings are
 * written as a 0 or 1 presence flag followed by the value. Nested models are written with their
 * own writeToParcel and read back through their creators.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FastIssueParamsModel(
    val jobId: String?,
    val areaId: Int?,
    val occV2: List<FastIssueOccParamsModel>?,
    val title: String?,
    val userName: String?,
    val detail: String?,
    val mobile: String?,
    val address: String?,
    val location: FastIssueLocationParamsModel?,
    val complete: List<FastIssueCompleteParamsModel>?,
    val mediaResource: List<FastIssueMediaParamsModel>?,
    val code: String?,
    val verifyToken: String?,
    val free: Boolean?,
    val modifyCheckId: String?,
    val publishCheckId: String?,
    val realNameSwitch: Int?
) : Parcelable {

    /**
     * Reads must match writeToParcel one for one; a single extra or missing read shifts every
     * later field onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0)null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()){
            FastIssueOccParamsModel.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else FastIssueLocationParamsModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()){
            FastIssueCompleteParamsModel.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()){
            FastIssueMediaParamsModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobId)
        // An areaId of 5 is written as 1, 5; null writes only 0, which the constructor reads as
        // the flag and then stops reading that field.
        if (areaId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(areaId)
        }
        // Each list is written as flag, size, then elements; an empty non-null list writes 1, 0
        // and reads back as an empty list rather than null.
        if (occV2 == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(occV2.size)
            occV2.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(userName)
        parcel.writeString(detail)
        parcel.writeString(mobile)
        parcel.writeString(address)
        if (location == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The location's own serialiser writes its fields directly after the flag, so the
            // constructor must call the matching creator straight after reading 1.
            location.writeToParcel(parcel,flags)
        }
        if (complete == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(complete.size)
            complete.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if (mediaResource == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(mediaResource.size)
            mediaResource.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(code)
        parcel.writeString(verifyToken)
        if (free == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (free) 1 else 0)
        }
        parcel.writeString(modifyCheckId)
        parcel.writeString(publishCheckId)
        if (realNameSwitch == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(realNameSwitch)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastIssueParamsModel> {
        override fun createFromParcel(parcel: Parcel): FastIssueParamsModel {
            return FastIssueParamsModel(parcel)
        }

        override fun newArray(size: Int): Array<FastIssueParamsModel?> {
            return arrayOfNulls(size)
        }
    }

}
