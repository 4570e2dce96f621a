/*
 * Holds a resume-card status, an optional nested resume item plus an interview-video flag string,
 * and moves it through an Android Parcel. writeToParcel puts a 0/1 presence int before the nested
 * item, then the flag string, and CREATOR must read them back in that exact order.
 */
package com.daltato.worknew.findworker.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ResumeCardStatusEntity(val resume_status: ResumeCardStatusItemEntity?,
                                  val has_publish_interview_video: String?) :
    BaseData(), Parcelable {

    /**
     * True only for the exact string "1"; a null resume_status, a null has_resume, or values such
     * as "0" or "true" all give false.
     */
    fun hasResume(): Boolean = resume_status?.has_resume == "1"
    fun hasPublishInterviewVideo(): Boolean = has_publish_interview_video == "1"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (resume_status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            resume_status.writeToParcel(out, flags)
        }
        out.writeString(has_publish_interview_video)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeCardStatusEntity> = object : Parcelable.Creator<ResumeCardStatusEntity> {
            override fun createFromParcel(parcel: Parcel): ResumeCardStatusEntity {
                // The presence int is read first, so a 0 yields null without reading any item
                // fields.
                return ResumeCardStatusEntity(
                        if (parcel.readInt() == 0) null else ResumeCardStatusItemEntity.CREATOR.createFromParcel(parcel),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ResumeCardStatusEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


}
