/*
 * Carries a check flag string and two optional lists across a Parcel with a hand-written
 * writeToParcel and a matching creator. Each list is written as a 0/1 presence int, then its size,
 * then its elements. createFromParcel reads the same sequence back in the same order, so a change
 * to either side needs the same change on the other.
 */
package com.daltato.model.recruitment.complete

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import com.daltato.model.recruitment.release.FastIssueCompleteParamsModel

@Keep
data class CompleteResultEntity(
    val isCheck: String?,
    val completeData: List<FastIssueCompleteParamsModel>? = null,
    val media: List<CompleteMediaParamModel>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(isCheck)
        // The presence flag keeps null apart from an empty list: null writes only 0, while an
        // empty list writes 1 and then size 0.
        out.writeInt(if (completeData == null) 0 else 1)
        completeData?.let {
            out.writeInt(it.size)
            it.forEach { items ->
                items.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (media == null) 0 else 1)
        media?.let {
            out.writeInt(it.size)
            it.forEach { items ->
                items.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<CompleteResultEntity> = CompleteResultCreator()
    }

   class CompleteResultCreator: Parcelable.Creator<CompleteResultEntity> {
       override fun createFromParcel(parcel: Parcel): CompleteResultEntity {
           val isCheck = parcel.readString()
           // Reads must mirror writeToParcel field by field, because a read out of order misaligns
           // every later value; for two items the stream holds 1, 2, item, item.
           val completeData = if (parcel.readInt() == 0) null else {
               val size = parcel.readInt()
               ArrayList<FastIssueCompleteParamsModel>(size).apply {
                   repeat(size) { add(FastIssueCompleteParamsModel.CREATOR.createFromParcel(parcel)) }
               }
           }
           val media = if (parcel.readInt() == 0) null else {
               val size = parcel.readInt()
               ArrayList<CompleteMediaParamModel>(size).apply {
                   repeat(size) { add(parcelableCreator<CompleteMediaParamModel>().createFromParcel(parcel)) }
               }
           }
           return CompleteResultEntity(isCheck, completeData, media)
       }

       override fun newArray(size: Int): Array<CompleteResultEntity?> {
           return arrayOfNulls(size)
       }

   }

}
