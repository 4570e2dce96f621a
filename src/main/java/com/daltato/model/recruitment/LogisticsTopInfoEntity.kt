/*
 * Holds the top-placement status of a logistics information item, read from snake_case JSON keys.
 * Every field is a nullable string.
 */
package com.daltato.model.recruitment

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
    val checkFailMsg: String?
) {
    /**
     * True only when isTop is exactly "1"; null, "0" or any other text gives false.
     */
    fun isTopFlag(): Boolean {
        return "1" == isTop
    }
}
