/*
 * Holds one page of a recruitment list response by extending BaseListData typed with
 * RecruitmentListNetModel and adding nullable fields read from snake_case JSON keys. Several
 * numeric values arrive as strings, and cacheExpiredSecondValue turns the cache lifetime into a
 * Long of seconds.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseListData

@Keep
data class RecruitmentNetModel(
    @SerializedName("back_params")
    val backParams: Map<String, Any>?,
    @SerializedName("filter_job_is_end")
    val filterJobIsEnd: FilterJobIsEnd?,
    @SerializedName("is_full")
    val isFull: String?,
    @SerializedName("is_null")
    val isNull: String?,
    @SerializedName("is_label")
    val isLabel: Boolean?,
    @SerializedName("match_area_id")
    val matchAreaId: Int?,
    @SerializedName("my_jobs")
    val myJobs: List<Any>?,
    @SerializedName("new_info_count")
    val newInfoCount: String?,
    @SerializedName("new_page")
    val newPage: String?,
    @SerializedName("refresh_expend_integral")
    val refreshExpendIntegral: Int?,
    @SerializedName("refresh_switch")
    val refreshSwitch: Int?,
    @SerializedName("resumes_view")
    val resumesView: Int?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("cacheExpiredSecond")
    val cacheExpiredSecond: String?
) : BaseListData<RecruitmentListNetModel>() {
    // Falls back to 3600 seconds when the value is missing, unparsable or zero.
    fun cacheExpiredSecondValue(): Long {
        // A blank or non-numeric value such as "abc" parses to null and becomes 0 here.
        val cache = cacheExpiredSecond?.toLongOrNull() ?: 0L
        // Only exactly zero is replaced, so "1800" gives 1800, and a negative value such as "-5"
        // is returned as -5.
        return if (cache == 0L) 3600L else cache
    }
}
