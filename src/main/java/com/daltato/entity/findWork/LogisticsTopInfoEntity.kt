/*
 * Carries nullable Gson-mapped strings about a listing's pinned state; isTop() turns the raw
 * is_top value into a boolean.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LogisticsTopInfoEntity(
    @SerializedName("end_time")
    val endTime: String?,

    @SerializedName("end_time_str")
    val endTimeStr: String?,

    @SerializedName("information_id")
    val informationId: String?,

    @SerializedName("is_top")
    val isTop: String?,

    @SerializedName("time")
    val time: String?,

    @SerializedName("top_type")
    val topType: String?,

    @SerializedName("check_fail_msg")
    val checkFailMsg:String?,
){
    /**
     * is_top 为 "1" 时表示置顶
     */
    fun isTop():Boolean{
        // The literal is compared first, so a null isTop or any value other than "1" gives false.
        return "1" == isTop
    }
}
