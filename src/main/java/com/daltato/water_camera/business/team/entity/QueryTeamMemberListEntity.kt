/*
 * Holds a team's member list response: the team's open status plus member records that can be
 * written to and rebuilt from an Android Parcel. writeToParcel and createFromParcel must handle
 * the same nine values in the same order, with registered carried as an int. isMe checks a member
 * against the signed-in user's id from WaterMemberState.
 */
package com.daltato.water_camera.business.team.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.watermark7.WaterMemberState

@Keep
data class QueryTeamMemberListEntity(
    val teamId: Int,
    val teamName: String,
    val status: String?,
    val teamOpenId: String?,
    val creatorUid: String?,
    val memberList: List<TeamMemberEntity>?
){

    /**
     * Open only when status is exactly "1"; null or any other string gives false.
     */
    fun isOpen() = status == "1"

    @Keep
    data class TeamMemberEntity(
        val memberId: Int,
        val uid: Int,
        val tenantId: Int,
        val mobile: String,
        val remark: String,
        val name: String,
        val avatar: String?,
        val registered: Boolean,
        val role: Int
    ) : Parcelable {

        /**
         * Only role 0 counts as admin; every other value is a non-admin.
         */
        fun isAdmin(): Boolean = role == 0

        // Compares this member's uid with the uid of the signed-in user
        fun isMe() = uid.toString() == WaterMemberState.instance.daltatoId

        /**
         * Values are written in constructor order, and createFromParcel reads them back in that
         * order, so reordering either side misreads every later field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(memberId)
            out.writeInt(uid)
            out.writeInt(tenantId)
            out.writeString(mobile)
            out.writeString(remark)
            out.writeString(name)
            out.writeString(avatar)
            // Boolean written as 1 or 0; the reader treats any nonzero int as true.
            out.writeInt(if (registered) 1 else 0)
            out.writeInt(role)
        }

        override fun describeContents(): Int = 0

        class TeamMemberParcelCreator : Parcelable.Creator<TeamMemberEntity> {

            override fun createFromParcel(parcel: Parcel): TeamMemberEntity {
                // mobile, remark and name are forced non-null with !!, so a null there throws;
                // avatar may come back null.
                return TeamMemberEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TeamMemberEntity?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TeamMemberEntity> = TeamMemberParcelCreator()
        }
    }
}
