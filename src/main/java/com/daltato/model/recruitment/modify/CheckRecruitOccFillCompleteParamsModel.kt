/*
 * Carries a job id, a list of integer occupation ids and an optional list of filled completion
 * options between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the nested creator reads them back in that same order. Any change to one side must be
 * mirrored on the other, or later fields are read from the wrong positions.
 */
package com.daltato.model.recruitment.modify

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.model.recruitment.release.FastIssueCompleteParamsModel
import java.util.ArrayList

@Keep
data class CheckRecruitOccFillCompleteParamsModel(
    val jobId: String?,
    val occIds: List<Int>,
    val filledCompleteOption: List<FastIssueCompleteParamsModel>?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes jobId first, then the occupation ids as a count followed by the values. Example:
     * occIds [3, 7] with no options gives jobId, 2, 3, 7, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(jobId)

            writeInt(occIds.size)
            occIds.forEach { writeInt(it) }

            // A 0/1 flag comes before the option list so that null and an empty list stay
            // distinct. An empty list writes 1 then 0.
            if (filledCompleteOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(filledCompleteOption.size)
                // Each entry is written by its own writeToParcel, so that class's CREATOR must
                // read exactly what it writes.
                filledCompleteOption.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    class CheckRecruitOccFillCompleteParamsModelParcelCreator:
        Parcelable.Creator<CheckRecruitOccFillCompleteParamsModel> {
        override fun createFromParcel(parcel: Parcel): CheckRecruitOccFillCompleteParamsModel {
            with(parcel) {
                val string = readString()

                // The occIds count is read first and sizes the list before the values are read.
                val anyListSize = readInt()
                val anyList = ArrayList<Int>(anyListSize)
                for (i in 0 until anyListSize) {
                    anyList.add(readInt())
                }

                // A 0 flag means the list was null; any other value means a count and that many
                // entries follow.
                val filledCompleteOption = if (readInt() == 0) {
                    null
                } else {
                    val anyListSize1 = readInt()
                    val anyList1 = ArrayList<FastIssueCompleteParamsModel>(anyListSize1)
                    for (i in 0 until anyListSize1) {
                        anyList1.add(FastIssueCompleteParamsModel.CREATOR.createFromParcel(parcel))
                    }
                    anyList1
                }

                return CheckRecruitOccFillCompleteParamsModel(
                    string,
                    anyList,
                    filledCompleteOption
                )
            }
        }

        override fun newArray(size: Int): Array<CheckRecruitOccFillCompleteParamsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckRecruitOccFillCompleteParamsModel> =
            CheckRecruitOccFillCompleteParamsModelParcelCreator()
    }
}
