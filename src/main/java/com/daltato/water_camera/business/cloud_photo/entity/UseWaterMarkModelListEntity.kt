/*
 * Wraps a list of watermark entries and makes each entry Parcelable by hand. writeToParcel and
 * createFromParcel must read and write the same fields in the same order. Each nullable Int goes
 * out as a 1/0 presence flag, followed by its value only when present.
 */
package com.daltato.water_camera.business.cloud_photo.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UseWaterMarkModelListEntity(val albumWaterMarkList: List<UserWMModelEntity>) {

    @Keep
    data class UserWMModelEntity(val wmId: Int?,
        val name: String?,
        val tempUrl: String?,
        val url: String?,
        var isSelect: Boolean = false,
        val num: Int?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A 0 flag means null and no value follows; wmId 7 writes 1 then 7.
            if (wmId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(wmId)
            }
            out.writeString(name)
            out.writeString(tempUrl)
            out.writeString(url)
            // The Boolean travels as an int and is read back as true for any non-zero value.
            out.writeInt(if (isSelect) 1 else 0)
            if (num == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(num)
            }
        }

        companion object CREATOR : Parcelable.Creator<UserWMModelEntity> {
            override fun createFromParcel(parcel: Parcel): UserWMModelEntity {
                // Named arguments are evaluated in written order, so these reads follow the write
                // order, and each flag is read before its value.
                return UserWMModelEntity(
                        wmId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        name = parcel.readString(),
                        tempUrl = parcel.readString(),
                        url = parcel.readString(),
                        isSelect = parcel.readInt() != 0,
                        num = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UserWMModelEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
