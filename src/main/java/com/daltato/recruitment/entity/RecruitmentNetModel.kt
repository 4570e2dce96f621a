/*
 * Gson maps a recruitment list response onto RecruitmentNetModel, whose list items are typed as
 * RecruitmentListNetModel through its BaseListData parent.
 */
package com.daltato.recruitment.entity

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
    val myJobs: List<Any?>?,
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
    val time: String?
): BaseListData<RecruitmentListNetModel>()
