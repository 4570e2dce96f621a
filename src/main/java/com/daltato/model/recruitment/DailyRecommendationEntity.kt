/*
 * Carries one job id and can be written to and read from a Parcel; writeToParcel and the creator
 * must handle the same single string in the same order.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class DailyRecommendationEntity(
    val jobId: String? = "",
) : BaseData(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel, flags: Int,
    ) {
        out.writeString(jobId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyRecommendationEntity> =
            DailyRecommendationCreator()
    }

    class DailyRecommendationCreator : Parcelable.Creator<DailyRecommendationEntity> {
        /**
         * Reads back the one string written by writeToParcel; a null written there comes back as
         * null, not the default empty string.
         */
        override fun createFromParcel(source: Parcel): DailyRecommendationEntity =
            DailyRecommendationEntity(
                source.readString()
            )

        override fun newArray(size: Int): Array<DailyRecommendationEntity?> = arrayOfNulls(size)
    }
}
