/*
 * Holds one released find-worker post as ten nullable strings and derives review and expiry checks
 * from its status codes. It implements Parcelable: writeToParcel writes the fields in declaration
 * order, and the companion ParcelCreator reads them back in that same order to rebuild the object.
 */
package com.daltato.model.recruitment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * description : 找工人发布数据
 */
@Keep
data class FindWorkerReleasedEntity(
    val id: String?,

    val title: String?,

    val detail: String?,

    val province_id: String?,

    val city_id: String?,

    val is_check: String?, // 0:未通过,1:审核中,2:审核通过

    val is_end: String?, // 2:到期

    val sort_time: String?,

    val top: String?,

    val area_id: String?
) : BaseData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindWorkerReleasedEntity> = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<FindWorkerReleasedEntity> {
            override fun createFromParcel(parcel: Parcel): FindWorkerReleasedEntity {
                // The reads must match the exact order used in writeToParcel, or values land
                // silently in the wrong fields.
                return FindWorkerReleasedEntity(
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

            override fun newArray(size: Int): Array<FindWorkerReleasedEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * is_check codes are 0 for not passed, 1 for under review and 2 for passed. A null or any
     * other value makes all three checks false.
     */
    fun isChecking(): Boolean {
        return is_check == "1"
    }

    fun isPass(): Boolean {
        return is_check == "2"
    }

    fun isNotPass(): Boolean {
        return is_check == "0"
    }

    /**
     * Only an is_end value of "2" counts as expired.
     */
    fun isEnd(): Boolean {
        return is_end == "2"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(detail)
        out.writeString(province_id)
        out.writeString(city_id)
        out.writeString(is_check)
        out.writeString(is_end)
        out.writeString(sort_time)
        out.writeString(top)
        out.writeString(area_id)
    }
}
