/*
 * Holds one daily recommendation record with two nullable strings and makes it Parcelable by hand.
 * The CREATOR and writeToParcel must handle the fields in the same order, id then job_id, or the
 * values come back swapped.
 */
package com.daltato.data.recruitment.entity.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class DailyRecommendationEntity(
    val id: String? = "",// 用户通用业务ID
    val job_id: String? = ""// 今日推招聘ID
) :
    BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyRecommendationEntity> = object : Parcelable.Creator<DailyRecommendationEntity> {
            // Reads id, then job_id, to match writeToParcel. A null that was written comes back as
            // null, not as the empty-string default.
            override fun createFromParcel(parcel: Parcel): DailyRecommendationEntity =
                DailyRecommendationEntity(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<DailyRecommendationEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.job_id)
    }
}
