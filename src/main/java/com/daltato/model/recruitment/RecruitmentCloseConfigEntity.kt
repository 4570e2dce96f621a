/*
 * Carries a close-recruitment configuration (two nullable lists and a nullable dialog) through an
 * Android Parcel. writeToParcel writes each field in turn as a 0 or 1 presence flag. For a list,
 * the flag is followed by a count and each element's own parcel data; for the dialog, by its
 * parcel data. The CREATOR companion's createFromParcel reads that same sequence back in the same
 * order. The two methods must stay in step, because adding, removing or reordering a field on one
 * side misaligns every later read.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * 关闭招聘数据配置
 */
@Keep
data class RecruitmentCloseConfigEntity(
    val occIdNameDTOList: List<OccIdsEntity>?,
    val jobCloseOptionTypeList: List<CloseJobOptionEntity>?,
    val dialog: DialogPopEntity?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here (the types list, then the options list, then the dialog) is the order
     * createFromParcel reads. For example, a null first list and a two-item second list write 0,
     * then 1 and 2 followed by the two items' data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (occIdNameDTOList == null) {
            // A lone 0 marks null, so an empty list (flag 1, count 0) stays distinct from null
            // after the round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(occIdNameDTOList.size)
            for (value in occIdNameDTOList) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (jobCloseOptionTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobCloseOptionTypeList.size)
            for (value in jobCloseOptionTypeList) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (dialog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dialog.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecruitmentCloseConfigEntity> {
        override fun createFromParcel(parcel: Parcel): RecruitmentCloseConfigEntity {
            // Any nonzero flag counts as present, matching the 1 written for non-null fields.
            val rawOccIdNameDTOList = parcel.readInt()
            val _occIdNameDTOList: MutableList<OccIdsEntity>?
            if (rawOccIdNameDTOList == 0) {
                _occIdNameDTOList = null
            } else {
                val occIdNameDTOListLength = parcel.readInt()
                // The count sizes the ArrayList up front, and each element is then read by its own
                // CREATOR.
                _occIdNameDTOList = ArrayList<OccIdsEntity>(occIdNameDTOListLength)
                for (i in 0 until occIdNameDTOListLength) {
                    _occIdNameDTOList.add(OccIdsEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val rawJobCloseOptionTypeList = parcel.readInt()
            val _jobCloseOptionTypeList: MutableList<CloseJobOptionEntity>?
            if (rawJobCloseOptionTypeList == 0) {
                _jobCloseOptionTypeList = null
            } else {
                val jobCloseOptionTypeListLength = parcel.readInt()
                _jobCloseOptionTypeList = ArrayList<CloseJobOptionEntity>(jobCloseOptionTypeListLength)
                for (i in 0 until jobCloseOptionTypeListLength) {
                    _jobCloseOptionTypeList.add(CloseJobOptionEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val rawDialog = parcel.readInt()
            val _dialog: DialogPopEntity?
            _dialog = if (rawDialog == 0) {
                null
            } else {
                DialogPopEntity.CREATOR.createFromParcel(parcel)
            }
            return RecruitmentCloseConfigEntity(_occIdNameDTOList, _jobCloseOptionTypeList, _dialog)
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<RecruitmentCloseConfigEntity?> {
            return arrayOfNulls(
                size
            )
        }
    }
}
