/*
 * Describes a maintenance window sent as strings: an open flag, start, end and system times, and a
 * hash. Each time is parsed to Long, passed through toMillis and then compared. notInService needs
 * both the open flag and a system time inside the window. systemTimeGtEndTime tells whether the
 * window has passed. Start and end fall back to -1 when the conversion yields null, and the system
 * time then falls back to the device clock. For Parcelable, the six strings are written and read
 * in constructor order.
 */
package com.daltato.common.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util2.toMillis
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseListData

@Keep
data class SystemServiceEntity(
    val content:String? = null,
    @SerializedName("start_time")
    val startTime:String? = null,
    @SerializedName("end_time")
    val endTime:String? = null,
    @SerializedName("is_open")
    val isOpen:String? = null,
    @SerializedName("system_time")
    val systemTime:String? = null,
    @SerializedName("hash")
    val hash:String? = null,
):BaseListData<MessagePlaceholderStyleEntity>(),Parcelable{

    /**
     * 系统时间是否处于开始时间与结束时间之间（即维护时段内）
     */
    private fun timeNotInService():Boolean{
        // Both bounds are inclusive. If start and end both fall back to -1, a system time of 1000
        // fails the check 1000 <= -1, so this returns false.
        val st = provideStartTime()
        val et = provideEndTime()
        val systemTime = provideSystemTime()
        return st <= systemTime && systemTime <= et
    }

    /**
     * 维护是否开启（1 为开启）
     */
    fun isOpenFlag():Boolean{
       return isOpen == "1"
    }
    /**
     * 是否与给定的 hash 相同
     */
    fun isEqualsHash(anotherHash:String?):Boolean{
        return hash == anotherHash
    }

    /**
     * 返回给定提供的系统时间是否大于结束时间
     */
    fun systemTimeGtEndTime():Boolean{
        // If endTime falls back to -1, any positive system time counts as past the end.
        return provideSystemTime() > provideEndTime()
    }

    /**
     * 维护已开启且系统时间处于维护时段内
     */
    fun notInService():Boolean{
        // A closed flag gives false even when the system time is inside the window.
        return (isOpenFlag() && timeNotInService())
    }
    /**
     * 提供服务开始时间
     */
    fun provideStartTime():Long{
        return startTime?.toLongOrNull().toMillis() ?: -1
    }
    /**
     * 提供服务结束时间
     */
    fun provideEndTime():Long{
        return endTime?.toLongOrNull().toMillis() ?: -1
    }
    /**
     * 提供系统时间
     */
    fun provideSystemTime():Long{
        // The local clock is used only when the conversion yields null, so a missing server time
        // is compared as device time.
        return systemTime?.toLongOrNull().toMillis() ?: System.currentTimeMillis()
    }
    /**
     * Write order must match createFromParcel: content, startTime, endTime, isOpen, systemTime,
     * hash.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(isOpen)
        parcel.writeString(systemTime)
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemServiceEntity> {
        override fun createFromParcel(parcel: Parcel): SystemServiceEntity {
            // The strings are read by position, so reordering either side silently swaps fields.
            return SystemServiceEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SystemServiceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
