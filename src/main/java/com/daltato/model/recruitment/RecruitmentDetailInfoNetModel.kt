/*
 * Gson-mapped model of one recruitment detail response, with computed properties that turn its raw
 * codes into display decisions. Most flags arrive as nullable strings and are compared against
 * literals such as "1" or "2", so a missing value always reads as false. The statusCode property
 * folds the review state, end state, top state and refresh switch into one code, and
 * isShowTopOrRefresh and isShowTopImage build on it. The only state changed after parsing is the
 * var fields, such as isCollect through setCollect.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.media.ImageEntity
import com.daltato.data.net.media.VideoEntity
import com.daltato.data.net.daltato.OccUpdateV2

@Keep
data class RecruitmentDetailInfoNetModel(
    @SerializedName("add_time") val addTime: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("address_info") val addressInfo: String?,
    @SerializedName("address_name") val addressName: String?,
    @SerializedName("admin_user_id") val adminUserId: String?,
    @SerializedName("app_vest") val appVest: String?,
    @SerializedName("area_id") val areaId: String?,
    @SerializedName("chat_integral") val chatIntegral: String?,
    @SerializedName("check_degree") val checkDegree: String?,
    @SerializedName("check_fail_msg") val checkFailMsg: String?,
    @SerializedName("city_id") val cityId: String?,
    @SerializedName("click_count") val clickCount: String?,
    @SerializedName("complaint_count") val complaintCount: Int?,
    @SerializedName("complaintTips") val complaintTips: String?,
    @SerializedName("county_id") val countyId: Int?,
    @SerializedName("crontab_end") val crontabEnd: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("end_time") val endTime: Int?,
    @SerializedName("expend_integral") val expendIntegral: Int?,
    @SerializedName("has_top") val hasTop: String?,
    @SerializedName("header_img") val headerImg: String?,
    @SerializedName("high_quality_number") val highQualityNumber: String?,
    @SerializedName("history") val history: History?,
    @SerializedName("id") val id: String?,
    @SerializedName("ip_city") val ipCity: String?,
    @SerializedName("is_check") val isCheck: Int?,
    @SerializedName("is_collect") var isCollect: String?,
    @SerializedName("is_danger") val isDanger: String?,
    @SerializedName("is_end") val isEnd: String?,
    @SerializedName("is_fast") val isFast: String?,
    @SerializedName("isLook") val isLook: String?,
    @SerializedName("is_self") val isSelf: String?,
    @SerializedName("is_show_tel") var isShowTel: String?,
    @SerializedName("is_turntable") val isTurntable: String?,
    @SerializedName("issue_time") val issueTime: String?,
    @SerializedName("label_info") val labelInfo: List<LabelInfo>?,
    @SerializedName("last_update_admin") val lastUpdateAdmin: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("new_qc_status") val newQcStatus: String?,
    @SerializedName("occupation_ids") val occupationIds: List<String>?,
    @SerializedName("occupations") val occupations: List<String>?,
    @SerializedName("profession") val profession: String?,
    @SerializedName("province_id") val provinceId: String?,
    @SerializedName("refresh_switch") val refreshSwitch: String?,
    @SerializedName("show_ajax_btn") val showAjaxBtn: Boolean?,
    @SerializedName("show_full_address") val showFullAddress: String?,
    @SerializedName("show_label") val showLabel: List<Any>?,
    @SerializedName("show_tel") val showTel: String?,
    @SerializedName("show_tel_tips") val showTelTips: String?,
    @SerializedName("sort_time") val sortTime: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("tel") val tel: String?,
    @SerializedName("time_str") val timeStr: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("update_time") val updateTime: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("user_uuid") val userUuid: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("view_count") val viewCount: String?,
    @SerializedName(value = "item_images", alternate = ["view_images"]) val images: List<ImageEntity>?,
    @SerializedName("item_videos") val videos: List<VideoEntity>?,
    @SerializedName("wechat_id") val wechatId: String?,
    @SerializedName("salary_type") val salaryType: String?,
    @SerializedName("salary_min") val salaryMin: String?,
    @SerializedName("salary_max") val salaryMax: String?,
    @SerializedName("special_type") val specialType: String?,
    @SerializedName("salary") val salary: String?,
    @SerializedName("welfare") val welfare: String?,
    @SerializedName("top_info") val topInfo: LogisticsTopInfoEntity?,
    @SerializedName("time_show") val timeShow: String?,
    @SerializedName("is_Logistics_free") var isLogisticsFree: String?,
    val degree_type: String?,
    @SerializedName("call_status") val callStatus: String?,
    @SerializedName("show_close_job") val showCloseJob: String?,
    @SerializedName("is_focus") val isFocus: String?,
    @SerializedName("is_free") var isFree: String? = null,
    @SerializedName("is_pop") var isPop: String? = null,
    @SerializedName("hide_tel") var hideTel: String? = null,
    @SerializedName("free_type") var freeType: String? = null,
    @SerializedName("who_switch") var whoSwitch: String? = null,
    @SerializedName("logistics_key_words") var logisticsKeyWords: List<String>? = null,
    @SerializedName("logistics_label") var logisticsLabel: List<String>? = null,
    @SerializedName("contact_status") var contactStatus: String? = null,
    @SerializedName("buried_point_data") var buriedPointData: Map<String, Any?>? = null,// 埋点字段
    @SerializedName("sharing_g3_pop") var sharingG3Pop: Boolean? = null,
    @SerializedName("driving_license") var drivingLicense: String? = null,//是否要求有驾照
    @SerializedName("recruit_people") var recruitPeople: String? = null,
    @SerializedName("ext") val ext: String? = null, // 扩展字段
    @SerializedName("ip_territory") val ipTerritory: String? = null, // ip属地
    @SerializedName("occV2") val occV2: List<OccUpdateV2>?, // 职位V2
) {
    // True only when location has non-whitespace text; null, empty and blank all hide the map.
    val isShowMap: Boolean
        get() = location.isNullOrBlank().not()


    // The result is one of 0, 1, 2, 3, 4 or 5. For example, isCheck 2, isEnd "1", hasTop "1" and
    // an active topInfo give 4. The same values with an inactive topInfo and refreshSwitch "1"
    // give 3. With refreshSwitch "0" they give 5. isCheck 1 with hasTop "0" gives 1, and any
    // unlisted isCheck, including null, gives 5.
    val statusCode: Int
        get() {
            // This local shadows the isHasTop property below, but both run the same test.
            val isHasTop = hasTop == "1"
            return when {
                isCheck == 0 -> 0
                isCheck == 1 -> if (isHasTop) 2 else 1
                (isCheck == 2 && isEnd == "1") -> {
                    if (isHasTop) {
                        // A null topInfo counts as not active, so control falls through to the
                        // refresh-switch check.
                        if (topInfo?.isTopActive() == true) return 4
                    }
                    if (refreshSwitch == "1") return 3
                    5
                }

                else -> 5
            }
        }
    // Same "1" test as the local used inside statusCode.
    val isHasTop: Boolean
        get() = hasTop == "1"
    // True only for status 3: reviewed (isCheck 2), ended (isEnd "1"), not in an active top, and
    // refresh switch "1".
    val isShowTopOrRefresh: Boolean
        get() = statusCode == 3


    // A missing cost is read as 0.
    val refreshExpendIntegral: Int
        get() = expendIntegral ?: 0

    // Writes "1" or "0" into the var isCollect, so isCollected reads the new value back at once.
    fun setCollect(isCollect: Boolean) {
        this.isCollect = if (isCollect) "1" else "0"
    }

    val isCollected: Boolean
        get() = isCollect == "1"

    val isAttention: Boolean
        get() = this.isFocus == "1"

    val isNotPass: Boolean
        get() = isCheck == 0

    // Both null and 0 count as no county.
    val isCountyIdValid: Boolean
        get() = (countyId != null && countyId != 0)

    // Returns null when labelInfo is null, and an empty list when it is empty. Each label is
    // turned into text with toString.
    val labelList: List<String>?
        get() {
            return labelInfo?.map {
                it.labelName.toString()
            }

        }

    // Keeps all but the last four characters and masks those four. For example, "12345678" becomes
    // "1234****". Input of four characters or fewer comes back unchanged, and null or empty input
    // gives "".
    fun hidePhoneNumber(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        var endTxt: String = phone
        if (phone.length > 4) {
            val start = phone.substring(0, phone.length - 4)
            endTxt = "$start****"
        }
        return endTxt
    }

    // Images come first, then videos. A null list adds nothing, so the result is never null but
    // may be empty.
    val mediaList: List<Any>
        get() = (images ?: emptyList()) + (videos ?: emptyList())

    val phone: String?
        get() {
            // The phone stored in history is used only when isSeePhone is exactly true. A null
            // history or flag falls through to the top-level tel.
            if (this.history?.isSeePhone == true) {
                return if (isShowTel == "1") history?.tel else history?.tel?.let { hidePhoneNumber(it) }
            }
            // isShowTel "1" shows the number in full, and any other value masks it. A null tel
            // gives null, not "".
            return if (isShowTel == "1") tel else tel?.let { hidePhoneNumber(it) }
        }

    val isNewTop: Boolean
        get() = this.topInfo?.isTopActive() ?: false

    // Reads as (isEnds && !isNotPass) || (isNewTop && statusCode == 4). isEnds tests isEnd "2",
    // while statusCode tests isEnd "1".
    val isShowTopImage: Boolean
        get() = isEnds && !isNotPass || (isNewTop && statusCode == 4)

    val isShowPersonal: Boolean
        get() = isPersonalAuth || isCompanyAuth


    val isShowLogistics: Boolean
        get() = !logisticsKeyWords.isNullOrEmpty()

    val isShowSalary: Boolean
        get() = this.salary.isNullOrBlank().not()

    // A null or blank salary falls back to a fixed negotiable-salary text, so this never returns
    // null.
    val logisticsSalary: String?
        get() = if (salary.isNullOrBlank()) {
            "薪资面议"
        } else salary

    // A null timeStr is put into the template as the text "null".
    val releaseTime: String
        get() = "发布时间：$timeStr"

    val isShowTime: Boolean
        get() = timeShow == "1"

    val isShowContact: Boolean
        get() = "1" == whoSwitch

    // Private, and read only by isShowPersonal together with isCompanyAuth.
    private val isPersonalAuth: Boolean
        get() = checkDegree == "1"

    val isCompanyAuth: Boolean
        get() = "2" == checkDegree

    val isPersonalMerchant: Boolean
        get() = degree_type == "2"
    val isEnds: Boolean
        get() = "2" == isEnd

    val serviceChecking: Boolean
        get() = "2" == contactStatus

    val connectText: String
        get() {
            // Only codes "1", "2" and "3" have a label. Null or any other code gives "", and only
            // "1" also shows the icon.
            return when (callStatus) {
                "1" -> "接通率高"
                "2" -> "老板正忙"
                "3" -> "暂无人接听"
                else -> ""
            }
        }

    fun showConnectIcon(): Boolean = "1" == callStatus

    // True only for isFree "1". A null isFree, which is the default when the field is absent,
    // reads as false.
    val couldRefreshForFree: Boolean
        get() = "1" == isFree
    // Same rule for isPop: only "1" is true.
    val couldShowRunOutOfFreeRefreshTime: Boolean
        get() = "1" == isPop
}
