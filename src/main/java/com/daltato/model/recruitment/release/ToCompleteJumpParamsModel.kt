/*
 * Bundles the data handed to the completion step of a recruitment release so it can pass through a
 * Parcel. writeToParcel lays the fields out in a fixed sequence and writes each nested model
 * inline after a 0/1 presence flag. The creator reads that exact sequence back, so adding or
 * moving a field means changing both sides together. onlyText picks a button label from the
 * release flag and the nested params' free flag.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.model.recruitment.complete.CompleteMediaParamModel

@Keep
data class ToCompleteJumpParamsModel(
    val isCompleteRelease: Boolean,
    val jobId: String?,
    val occIds: List<String>?,
    val params: ReleaseRecruitParamsModel?,
    val matchSensitiveWords: List<String>?,
    val completeData: List<FastIssueCompleteParamsModel>? = null,
    val media: List<CompleteMediaParamModel>? = null,
    val pointData: ToCompletePointParamsModel? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToCompleteJumpParamsModel> =
            ToCompleteJumpParamsModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        out.writeInt(if (isCompleteRelease) 1 else 0)
        out.writeString(jobId)
        out.writeStringList(occIds)
        // The flag lets the reader tell a null params from one written inline, because the nested
        // writeToParcel writes no marker of its own.
        out.writeInt(if (params == null) 0 else 1)
        params?.writeToParcel(out, flags)
        out.writeStringList(matchSensitiveWords)

        // list
        out.writeInt(if (completeData == null) 0 else 1)
        // A present list is written as flag 1, then its size, then each element in order. A null
        // list writes only flag 0. An empty list writes 1 then 0 and is read back as an empty
        // list, not null.
        completeData?.let { dataList ->
            out.writeInt(dataList.size)
            dataList.forEach { data ->
                data.writeToParcel(out, flags)
            }
        }

        // list
        out.writeInt(if (media == null) 0 else 1)
        media?.let { mediaList ->
            out.writeInt(mediaList.size)
            mediaList.forEach { data ->
                data.writeToParcel(out, flags)
            }
        }

        out.writeInt(if (pointData == null) 0 else 1)
        pointData?.writeToParcel(out, flags)
    }

    /**
     * If isCompleteRelease is true and params.isFreeValue is true, the first label is returned. If
     * isCompleteRelease is true but isFreeValue is false or params is null, the second label is
     * returned. If isCompleteRelease is false, the third label is returned whatever params holds.
     */
    val onlyText: String
        get() = if (isCompleteRelease) {
            if (params?.isFreeValue == true) {
                "免费发布招工"
            } else {
                "发布招工"
            }
        } else {
            "提交"
        }

    class ToCompleteJumpParamsModelCreator : Parcelable.Creator<ToCompleteJumpParamsModel> {
        override fun createFromParcel(parcel: Parcel): ToCompleteJumpParamsModel {
            val isCompleteRelease = parcel.readInt() != 0
            val jobId = parcel.readString()
            val occIds = parcel.createStringArrayList()
            // The presence flag must be read before the nested model, matching the order the
            // writer used.
            val params = if (parcel.readInt() == 0) {
                null
            } else {
                ReleaseRecruitParamsModel.CREATOR.createFromParcel(parcel)
            }
            val matchSensitiveWords = parcel.createStringArrayList()
            // each list is preceded by a presence flag and its size
            val completeData: ArrayList<FastIssueCompleteParamsModel>?
            if (parcel.readInt() == 0) {
                completeData = null
            } else {
                val size = parcel.readInt()
                completeData = ArrayList(size)
                var index = 0
                // Reads exactly size elements; with size 0 the loop body never runs.
                while (index != size) {
                    completeData.add(FastIssueCompleteParamsModel.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val media: ArrayList<CompleteMediaParamModel>?
            if (parcel.readInt() == 0) {
                media = null
            } else {
                val size = parcel.readInt()
                media = ArrayList(size)
                var index = 0
                while (index != size) {
                    media.add(CompleteMediaParamModel.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // Any non-zero flag means pointData follows inline. This is the same test as the == 0
            // branches above, written the other way round.
            val pointData = if (parcel.readInt() != 0) {
                ToCompletePointParamsModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return ToCompleteJumpParamsModel(
                isCompleteRelease,
                jobId,
                occIds,
                params,
                matchSensitiveWords,
                completeData,
                media,
                pointData
            )
        }

        override fun newArray(size: Int): Array<ToCompleteJumpParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
