/*
 * Carries a user's contact, profile, review-status and activity-count fields across Android
 * components as a Parcelable. Strings are written directly. The nullable Long and the four
 * nullable Ints each get a presence marker followed by the value. createFromParcel reads
 * everything back in the same order it was written. The avatar review string is also exposed as an
 * AuditStatus that is computed on each read.
 */
package com.daltato.model.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import me.AuditStatus

@Keep
data class AccountBasicExtEntity(
    val tel: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    // 头像的审核状态
    val avatarCheck: String? = null,
    // 昵称的审核状态
    val usernameCheck: String? = null,
    val maskUsername: String? = null,
    val registerDate: String? = null,
    val protectionTime: String? = null,
    val createTime: Long? = null,

    // 职位收藏数量
    val jobCollectCount: Int? = null,
    // 访问次数
    val browsingCount: Int? = null,
    // 联系人数量
    val contactCount: Int? = null,
    // 未点评数量
    val noComentCount: Int? = null
): Parcelable {

    /**
     * This is recomputed from avatarCheck on every access rather than stored, so it is not written
     * to the parcel.
     */
    val avatarAuditStatus: AuditStatus
    get() = AuditStatus.fromStatus(avatarCheck)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tel)
        parcel.writeString(username)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(avatarCheck)
        parcel.writeString(usernameCheck)
        parcel.writeString(maskUsername)
        parcel.writeString(registerDate)
        parcel.writeString(protectionTime)
        // nullable values: 0 for null, otherwise a 1 marker followed by the value
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }

        // The run block writes the 1 marker while the outer argument is still being evaluated, so
        // the marker comes before the value. For example, a count of 5 gives 1,5, a count of 0
        // gives 1,0, and null gives a lone 0, which keeps zero distinct from null.
        parcel.writeInt(jobCollectCount?.run {
            parcel.writeInt(1)
            this
        } ?: 0)
        parcel.writeInt(browsingCount?.run {
            parcel.writeInt(1)
            this
        } ?: 0)

        parcel.writeInt(contactCount?.run {
            parcel.writeInt(1)
            this
        } ?: 0)

        parcel.writeInt(noComentCount?.run {
            parcel.writeInt(1)
            this
        } ?: 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBasicExtEntity> {
        /**
         * Each marker is read first and decides whether a value follows, so the arguments must
         * stay in writeToParcel order. A 0 marker for createTime yields null without reading a
         * Long.
         */
        override fun createFromParcel(parcel: Parcel): AccountBasicExtEntity {
            return AccountBasicExtEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable framework
         * then fills in.
         */
        override fun newArray(size: Int): Array<AccountBasicExtEntity?> {
            return arrayOfNulls(size)
        }
    }
}
