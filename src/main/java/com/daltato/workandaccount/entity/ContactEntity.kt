/*
 * Models a contact with optional ids, name, phone, colour string, integer flags and two wage rule
 * sets, plus three mutable fields kept outside the constructor. Parceling works by the secondary
 * constructor reading every field in exactly the order writeToParcel writes them, and CREATOR
 * builds instances only through that constructor. Helper methods derive an avatar colour, the
 * TargetEntity text, a primary id and a formatted last business date.
 */
package com.daltato.workandaccount.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import target.TargetEntity

@Keep
class ContactEntity(
    val id: String? = "",
    val user_id: String? = "",
    var name: String? = "",
    var tel: String? = "",
    val name_color: String? = "",
    val is_in_work_note: Int = 0,
    val is_deleted: Int = 0,
    val is_self: Int = 0,
    val worker_fee: WageRulesEntity? = null,
    val contractor_worker_fee: WageRulesEntity? = null
) : TargetEntity(), Parcelable {
    var isSelected: Boolean = false
    var isAlreadyNoted: Boolean = false
    var lastBusinessTime: Long = 0

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(WageRulesEntity::class.java.classLoader),
        parcel.readParcelable(WageRulesEntity::class.java.classLoader),
    ) {
        // These three are read after all constructor fields, matching the tail of writeToParcel;
        // changing either side's order misaligns every later read.
        isSelected = parcel.readByte() != 0.toByte()
        isAlreadyNoted = parcel.readByte() != 0.toByte()
        lastBusinessTime = parcel.readLong()
    }

    fun getAvatarColor(): Int {
        return try {
            // A null name_color uses the default; a malformed string makes parseColor throw, and
            // the catch maps that to the same default.
            Color.parseColor(name_color ?: "#58C7FF")
        } catch (e: Exception) {
            Color.parseColor("#58C7FF")
        }
    }

    override fun getTarget(): String {
        return name ?: ""
    }

    // lastBusinessTime is in seconds; the date is taken in UTC+8
    fun getBusinessDateString(): String {
        val today = LocalDate.now()
        // Seconds are multiplied by 1000 to get epoch millis, so 0 gives 1970-01-01 in UTC+8;
        // today comes from the device's default zone, which may not be UTC+8.
        val businessDate = Instant.ofEpochMilli(lastBusinessTime * 1000).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        return if (today == businessDate) "今日" else businessDate.format(DateTimeFormatter.ofPattern("MM月dd日"))
    }

    fun getPrimaryId(): String {
        return when {
            // An empty id falls back to user_id; if both are null or empty the result is an empty
            // string.
            !id.isNullOrEmpty() -> id
            !user_id.isNullOrEmpty() -> user_id
            else -> ""
        }
    }

    fun isSelf(): Boolean = is_self == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(name)
        parcel.writeString(tel)
        parcel.writeString(name_color)
        parcel.writeInt(is_in_work_note)
        parcel.writeInt(is_deleted)
        parcel.writeInt(is_self)
        parcel.writeParcelable(worker_fee, flags)
        parcel.writeParcelable(contractor_worker_fee, flags)
        // Booleans travel as bytes 1 or 0, decoded in the constructor by comparing against 0.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isAlreadyNoted) 1 else 0)
        parcel.writeLong(lastBusinessTime)
    }

    companion object CREATOR : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            return ContactEntity(parcel)
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * lastBusinessTime is left out of this text.
     */
    override fun toString(): String {
        return "ContactEntity(id=$id, user_id=$user_id, name=$name, tel=$tel, name_color=$name_color, is_in_work_note=$is_in_work_note, is_deleted=$is_deleted, is_self=$is_self, worker_fee=$worker_fee, contractor_worker_fee=$contractor_worker_fee, isSelected=$isSelected, isAlreadyNoted=$isAlreadyNoted)"
    }

}
