/*
 * Wraps a nullable list of photo records, where each record can be sent through a Parcel. Each
 * nullable number is written as a presence flag (0 or 1) followed by the value only when present,
 * while strings are written directly. createFromParcel reads the flag and then the value in the
 * same slot order, so the two methods must change together. dateString is the only non-null field
 * and is mutable. equals and hashCode cover all eight fields.
 */
package com.daltato.water_camera.watermark.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProjectPhotoListEntity(
    val list: List<ProjectPhotoEt>?
) {
    @Keep
    data class ProjectPhotoEt(
        val corp_id: Int?,
        val img_url: String?,
        val photo_id: Int?,
        val user_id: Int?,
        val wmc_type: Int?,
        val create_time: Long?,
        val take_time: Long?,
        var dateString: String //口语化的拍摄时间
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Presence-flag scheme: corp_id = 5 writes 1 then 5, while null writes only 0, so a
            // record's length in the parcel varies with how many fields are null.
            if (corp_id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(corp_id)
            }
            // writeString accepts null and readString returns it, so img_url needs no separate
            // flag.
            out.writeString(img_url)
            if (photo_id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(photo_id)
            }
            if (user_id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(user_id)
            }
            if (wmc_type == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(wmc_type)
            }
            if (create_time == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The time fields use writeLong, so their reads must use readLong or every later
                // slot shifts.
                out.writeLong(create_time)
            }
            if (take_time == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(take_time)
            }
            // dateString goes last; the reader's !! on this slot throws if a null was stored.
            out.writeString(dateString)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProjectPhotoEt> {
            override fun createFromParcel(parcel: Parcel): ProjectPhotoEt {
                // Each let block first consumes the flag and reads a value only when the flag is
                // nonzero, mirroring writeToParcel slot by slot.
                return ProjectPhotoEt(
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            // Uses readLong to match the writeLong used for create_time.
                            parcel.readLong()
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcel.readLong()
                        }
                    },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ProjectPhotoEt?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every field takes part, including dateString, so two records for the same photo_id with
         * different date text compare unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ProjectPhotoEt

            if (corp_id != other.corp_id) return false
            if (img_url != other.img_url) return false
            if (photo_id != other.photo_id) return false
            if (user_id != other.user_id) return false
            if (wmc_type != other.wmc_type) return false
            if (create_time != other.create_time) return false
            if (take_time != other.take_time) return false
            if (dateString != other.dateString) return false

            return true
        }

        /**
         * Null fields contribute 0 and each step multiplies by 31; with all nullable fields null,
         * the result reduces to dateString.hashCode().
         */
        override fun hashCode(): Int {
            var result = corp_id?.hashCode() ?: 0
            result = 31 * result + (img_url?.hashCode() ?: 0)
            result = 31 * result + (photo_id?.hashCode() ?: 0)
            result = 31 * result + (user_id?.hashCode() ?: 0)
            result = 31 * result + (wmc_type?.hashCode() ?: 0)
            result = 31 * result + (create_time?.hashCode() ?: 0)
            result = 31 * result + (take_time?.hashCode() ?: 0)
            // dateString is a var, so changing it after the record is placed in a hash-based
            // collection changes its hash.
            result = 31 * result + dateString.hashCode()
            return result
        }
    }
}
