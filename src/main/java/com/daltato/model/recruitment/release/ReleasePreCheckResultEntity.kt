/*
 * Carries a release pre-check result (status data, free flag, check id) and converts it to and
 * from a Parcel. createFromParcel must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.daltato.model.recruitment.release

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.model.net_business.BusinessStatusEntity

@Keep
data class ReleasePreCheckResultEntity(
    val baseData: BusinessStatusEntity?,
    val free: Boolean?, // 是否可以免费使用
    val checkId: String? // 检查id
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseData, flags)
        // The nullable Boolean is written as a presence flag, followed by the value only when it
        // is present. For example, null writes a single 0, and true writes 1 then 1.
        parcel.writeInt(
            free.let {
                if (it == null) 0 else 1
            }
        )
        if (free != null) {
            parcel.writeInt(
                if (free) 1 else 0
            )
        }
        parcel.writeString(checkId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReleasePreCheckResultEntity> {
        override fun createFromParcel(parcel: Parcel): ReleasePreCheckResultEntity {
            return ReleasePreCheckResultEntity(
                parcel.readParcelable(ReleasePreCheckResultEntity::class.java.classLoader),
                parcel.readInt().let {
                    // Reads the value int only when the presence flag is nonzero, which mirrors
                    // the writer.
                    if (it == 0) null else parcel.readInt() != 0
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReleasePreCheckResultEntity?> {
            return arrayOfNulls(size)
        }
    }
}
