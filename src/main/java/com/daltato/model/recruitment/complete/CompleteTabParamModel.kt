/*
 * Moves one tab's configuration between Android components through a Parcel: an item model, wage
 * and match rule lists, a release flag, and optional complete data and media lists. writeToParcel
 * puts a 0/1 presence int before every field, including the single netModel and the Boolean. The
 * CREATOR companion reads the fields back in the identical order. Each list follows its flag with
 * its size and then each element's own parcel form, so the read side must use the element creator
 * that matches each write.
 */
package com.daltato.model.recruitment.complete

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import com.daltato.model.recruitment.CompleteItemNetModel
import com.daltato.model.recruitment.MateHitRuleNetModel
import com.daltato.model.recruitment.SalaryVerifyRuleNetModel
import com.daltato.model.recruitment.release.FastIssueCompleteInfoParamsModel

@Keep
data class CompleteTabParamModel(
    val netModel: CompleteItemNetModel?,
    val wageConfig: List<SalaryVerifyRuleNetModel>?,
    val associateConfig:  List<MateHitRuleNetModel>?,
    val isRelease: Boolean?,
    val completeData: List<FastIssueCompleteInfoParamsModel>? = null,
    val media: List<CompleteMediaParamModel>? = null
) : Parcelable {

    override fun describeContents()= 0

    /**
     * Field order here is the wire format, so inserting or reordering a write without the same
     * change in createFromParcel shifts all later reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(netModel == null) 0 else 1)
        netModel?.writeToParcel(out, flags)
        out.writeInt(if(wageConfig == null) 0 else 1)
        wageConfig?.let {
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        out.writeInt(if(associateConfig == null) 0 else 1)
        associateConfig?.let {
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        // The nullable Boolean takes up to two ints: null writes 0 alone, true writes 1 then 1,
        // and false writes 1 then 0.
        out.writeInt(if(isRelease == null) 0 else 1)
        isRelease?.let {
            out.writeInt(if(it) 1 else 0)
        }
        out.writeInt(if(completeData == null) 0 else 1)
        completeData?.let {
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
        out.writeInt(if(media == null) 0 else 1)
        media?.let {
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Naming the companion object CREATOR lets it serve as the static creator field that the
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<CompleteTabParamModel> {
        override fun createFromParcel(parcel: Parcel): CompleteTabParamModel {
            val netModel = if (parcel.readInt() == 0) null else CompleteItemNetModel.CREATOR.createFromParcel(parcel)
            val wageConfig = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SalaryVerifyRuleNetModel>(size).apply {
                    repeat(size) { add(parcelableCreator<SalaryVerifyRuleNetModel>().createFromParcel(parcel)) }
                }
            }
            val associateConfig = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<MateHitRuleNetModel>(size).apply {
                    repeat(size) { add(MateHitRuleNetModel.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The second int is read only when the presence flag is nonzero, matching the write
            // side, and any nonzero value becomes true.
            val isRelease = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val completeData = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<FastIssueCompleteInfoParamsModel>(size).apply {
                    repeat(size) { add(FastIssueCompleteInfoParamsModel.CREATOR.createFromParcel(parcel)) }
                }
            }
            val media = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CompleteMediaParamModel>(size).apply {
                    repeat(size) { add(parcelableCreator<CompleteMediaParamModel>().createFromParcel(parcel)) }
                }
            }
            return CompleteTabParamModel(netModel, wageConfig, associateConfig, isRelease, completeData, media)
        }

        /**
         * Returns an array filled with nulls, as the creator's newArray contract allows.
         */
        override fun newArray(size: Int): Array<CompleteTabParamModel?> {
            return arrayOfNulls(size)
        }
    }
}
