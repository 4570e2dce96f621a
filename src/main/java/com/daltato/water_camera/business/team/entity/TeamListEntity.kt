/*
 * Holds a list of album records, where each TeamEntity is both a Room row in table teamList and a
 * Parcelable. Only albumId, albumType, busId and maxDbId are stored as columns. The @Ignore
 * counts, name, dates and flags live only in memory and in parcels. Parcels carry all thirteen
 * fields, read back in the same order they are written.
 */
package com.daltato.water_camera.business.team.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
data class TeamListEntity(
    val list: List<TeamEntity>
) {

    @Keep
    @Entity(tableName = "teamList")
    class TeamEntity() : Parcelable {
        @Ignore
        var currentDateResourceNum: Int = 0
        @Ignore
        var currentDateAuthorNum: Int = 0
        @Ignore
        var totalResourceNum: Int = 0
        /**
         * Nullable, so it is parceled with writeValue and readValue, which keep a null as null;
         * writeInt could not hold one.
         */
        var maxDbId: Int? = null

        /**
         * Defaults to 1, the value isTeam treats as a team.
         */
        var albumType: Int = 1
        @PrimaryKey
        var albumId: Int = 0
        var busId: String = ""
        @Ignore
        var name: String? = null
        @Ignore
        var createdUid: String = ""
        @Ignore
        var createdAt: String = ""
        @Ignore
        var isShowRedPoint: Boolean = false
        @Ignore
        var teamOpenId: String = ""
        @Ignore
        var isSync: Boolean = true

        /**
         * Display name: empty when name is null or empty, otherwise cut to 8 characters; for
         * example, a 10-character name shows its first 8 followed by "...", while an 8-character
         * name shows whole.
         */
        val nameStr: String
            get() = when {
                name.isNullOrEmpty() -> ""
                name!!.length > 8 -> name!!.substring(0, 8) + "..."
                else -> name!!
            }

        fun isTeam(): Boolean {
            return albumType == 1
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one side alone
         * shifts every later value. A null name comes back as an empty string.
         */
        constructor(parcel: Parcel) : this() {
            currentDateResourceNum = parcel.readInt()
            currentDateAuthorNum = parcel.readInt()
            totalResourceNum = parcel.readInt()
            maxDbId = parcel.readValue(Int::class.java.classLoader) as? Int
            albumType = parcel.readInt()
            albumId = parcel.readInt()
            name = parcel.readString() ?: ""
            // Booleans travel as a single byte, 1 for true and 0 for false.
            isSync = parcel.readByte() != 0.toByte()
            createdAt = parcel.readString() ?: ""
            createdUid = parcel.readString() ?: ""
            busId = parcel.readString() ?: ""
            teamOpenId = parcel.readString() ?: ""
            isShowRedPoint = parcel.readByte() != 0.toByte()
        }

        /**
         * A new field must be written here and read in the parcel constructor at the same
         * position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(currentDateResourceNum)
            parcel.writeInt(currentDateAuthorNum)
            parcel.writeInt(totalResourceNum)
            parcel.writeValue(maxDbId)
            parcel.writeInt(albumType)
            parcel.writeInt(albumId)
            parcel.writeString(name)
            parcel.writeByte(if (isSync) 1 else 0)
            parcel.writeString(createdAt)
            parcel.writeString(createdUid)
            parcel.writeString(busId)
            parcel.writeString(teamOpenId)
            parcel.writeByte(if (isShowRedPoint) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this object under the name CREATOR to rebuild parceled TeamEntity
         * instances and arrays of them.
         */
        companion object CREATOR : Parcelable.Creator<TeamEntity> {
            override fun createFromParcel(parcel: Parcel): TeamEntity {
                return TeamEntity(parcel)
            }

            override fun newArray(size: Int): Array<TeamEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
