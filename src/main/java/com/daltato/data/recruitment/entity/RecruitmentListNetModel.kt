/*
 * Holds one recruitment listing as parsed from JSON by Gson, with each property bound to its wire
 * key by @SerializedName, so Kotlin names can differ from the mixed snake_case and camelCase keys.
 * Every property is nullable, so a missing or null key gives null rather than a parse failure, and
 * callers must null-check each read. Many flags differ in type: isCheck, isComplete and isDanger
 * are Int, while isEnd and callStatus are String, so comparisons must match the declared type.
 * Properties typed as List<Any> or Map<String, Any> get Gson's generic values, where JSON numbers
 * arrive as Double and JSON objects as maps. Only isAsh is a var and can be changed after parsing;
 * all other properties are read-only.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecruitmentListNetModel(
    @SerializedName("area_str")
    val areaStr: String?,
    @SerializedName("buried_point_data")
    val buriedPointData: Map<String, Any>? = null,
    @SerializedName("call_status")
    val callStatus: String?,
    @SerializedName("check_degree")
    val checkDegree: String?,
    @SerializedName("contact_status")
    val contactStatus: String?,
    @SerializedName("degree_type")
    val degreeType: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("detail_highlight")
    val detailHighlight: String?,
    @SerializedName("exclusive_for_real_name_workers")
    val exclusiveForRealNameWorkers: String?,
    @SerializedName("extInfo")
    val extInfo: ExtInfoNetModel?,
    @SerializedName("free_type")
    val freeType: String?,
    @SerializedName("header_img")
    val headerImg: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("industry")
    val industry: List<String>?,
    @SerializedName("industry_label_ids")
    val industryLabelIds: List<Any>?,
    @SerializedName("industry_occupation")
    val industryOccupation: List<String>?,
    @SerializedName("is_check")
    val isCheck: Int?,
    @SerializedName("is_complete")
    val isComplete: Int?,
    @SerializedName("is_danger")
    val isDanger: Int?,
    @SerializedName("is_end")
    val isEnd: String?,
    @SerializedName("is_factory_free")
    val isFactoryFree: Int?,
    @SerializedName("key_words")
    val keyWords: String?,
    @SerializedName("label")
    val label: List<Int>?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("logistics")
    val logistics: Logistics?,
    @SerializedName("logisticsMember")
    val logisticsMember: String?,
    @SerializedName("occupations")
    val occupations: List<Any>?,
    @SerializedName("occupations_v2")
    val occupationsV2: List<String>?,
    @SerializedName("on_duty")
    val onDuty: String?,
    @SerializedName("salary_max")
    val salaryMax: String?,
    @SerializedName("salary_min")
    val salaryMin: String?,
    @SerializedName("salary_type")
    val salaryType: String?,
    @SerializedName("show_address")
    val showAddress: String?,
    @SerializedName("show_label")
    val showLabel: List<String>?,
    @SerializedName("show_label_v2")
    val showLabelV2: List<ShowLabelV2>?,
    @SerializedName("isAsh")
    var isAsh: Boolean? = false,
    @SerializedName("show_real_name_tag_when_efrnw_tag_exists")
    val showRealNameTagWhenEfrnwTagExists: String?,
    @SerializedName("show_tag")
    val showTag: ShowTag?,
    @SerializedName("sort_time")
    val sortTime: String?,
    @SerializedName("sort_time_v2")
    val sortTimeV2: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("special_type")
    val specialType: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("state_arr")
    val stateArr: StateArr?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("time_show")
    val timeShow: String?,
    @SerializedName("time_str")
    val timeStr: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_highlight")
    val titleHighlight: String?,
    @SerializedName("top")
    val top: Int?,
    @SerializedName("update_time")
    val updateTime: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("user_mobile")
    val userMobile: String?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("user_uuid")
    val userUuid: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("welfare")
    val welfare: List<Any>?,
    @SerializedName("is_self")
    val isSelf: Int?
)
