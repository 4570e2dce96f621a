/*
 * Maps one job posting's detail response from JSON through Gson and turns its coded string flags
 * ("0", "1", "2" and so on) into display decisions and labels. A few fields are `var`, and setters
 * change them in place, so a screen can show a changed collection, phone or free state without
 * parsing again. `statusCode` folds the review state, the top flag, the end flag and the refresh
 * switch into one number, which `isShowTopOrRefresh` and `isShowTopImage` then read. `phone` takes
 * the number from `history` or from `tel`, and masks it unless `isShowTel` is "1".
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.media.ImageEntity
import com.daltato.data.net.media.VideoEntity
import com.daltato.data.net.daltato.OccUpdateV2
import phone.PhoneUtils

/**
 * Kept intact under code shrinking so Gson's reflective mapping can still find these constructor
 * fields. Keys come from `SerializedName`, except `degree_type`, which is matched by its own field
 * name; `images` accepts either "item_images" or "view_images".
 */
@Keep
data class FindWorkDetailsInfo(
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
    @SerializedName("show_label") val showLabel: List<Any?>?,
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
    //物流业务相关
    @SerializedName("salary") val salary: String?,
    @SerializedName("welfare") val welfare: String?,
    @SerializedName("top_info") val topInfo: LogisticsTopInfoEntity?, //物流置顶信息
    @SerializedName("time_show") val timeShow: String,
    @SerializedName("is_Logistics_free") var isLogisticsFree: String?,
    val degree_type: String?,
    @SerializedName("call_status") val callStatus: String?,
    @SerializedName("show_close_job") val showCloseJob: String?,
    @SerializedName("is_focus") val isFocus: String?,
    //接口请求、修改状态字段
    @SerializedName("is_free") var isFree: String? = null,
    @SerializedName("is_pop") var isPop: String? = null, //免费刷新次数用完提示
    @SerializedName("hide_tel") var hideTel: String? = null, //隐藏电话标记
    @SerializedName("free_type") var freeType: String? = null,
    @SerializedName("who_switch") var whoSwitch: String? = null,
    @SerializedName("logistics_key_words") var logisticsKeyWords: List<String>? = null,
    @SerializedName("logistics_label") var logisticsLabel: List<String>? = null,
    @SerializedName("contact_status") var contactStatus: String? = null,
    @SerializedName("buried_point_data") var buriedPointData: Map<String, Any?>? = null,
    @SerializedName("sharing_g3_pop") var sharingG3Pop: Boolean? = null,

    @SerializedName("driving_license") var drivingLicense: String? = null, //驾照

    @SerializedName("recruit_people") var recruitPeople: String? = null, //招聘人数
    @SerializedName("ext") val ext: String? = null,

    @SerializedName("ip_territory") val ipTerritory: String? = null,

    @SerializedName("occV2") val occV2: List<OccUpdateV2>?
) {

    // Reads `isHasTop` (`hasTop == "1"`) and always returns one of two fixed labels, never null.
    fun hasTopString(): String? {
        return if (isHasTop) {
            "已置顶"
        } else {
            "未置顶"
        }
    }

    // A null `ipTerritory` is printed as the text "null" by the string template.
    fun ipTerritoryStr(): String {
        return "ip属地：${ipTerritory}"
    }

    //认证信息
    val isShowPersonal get() = isPersonalAuth || isCompanyAuth
    /**个人认证*/
    private val isPersonalAuth get() = "1" == checkDegree
    /**企业认证*/
    val isCompanyAuth get() = "2" == checkDegree
    /**是否显示电话*/
    val isShowPhone get() = isHideTel || isPersonalAuth || isCompanyAuth

    // When `history` reports the phone as seen, `history.tel` replaces `tel`. In either branch the
    // number goes through `PhoneUtils.maskPhone` unless `isShowTel` is "1", and a null number
    // stays null because of `let`.
    val phone
        get() = if (history?.isSeePhone() == true) {
            // Example: `history.isSeePhone()` is true and `isShowTel` is "0", so the masked
            // `history.tel` is returned.
            if (isShowTel == "1") history?.tel else history?.tel?.let { PhoneUtils.maskPhone(it) }
        } else {
            if (isShowTel == "1") tel else tel?.let { PhoneUtils.maskPhone(it) }
        }

    fun cancelFreeLimit() {
        // Setting "0" turns off both `showFreeIcon` (which needs "1") and `logisticIsFree` (which
        // needs "5").
        this.freeType = "0"
    }

    //是否显示接通标识
    fun showConnectIcon(): Boolean {
        // The same code "1" also makes `getConnectText` return its high-answer-rate label, so the
        // icon and the text agree.
        return "1" == callStatus
    }

    //是否显示免费标识
    fun showFreeIcon(): Boolean {
        // This checks "1", while the logistics free state checks "5" on the same `freeType` field.
        return "1" == freeType
    }

    fun setCollect(collect: Boolean) {
        // Writes the "1"/"0" encoding that `isCollected` reads back.
        this.isCollect = if (collect) "1" else "0"
    }

    /**是否已收藏*/
    fun isCollected(): Boolean {
        return isCollect == "1"
    }

    fun setSeePhone() {
        // After this call, `phone` returns the unmasked number on every later read.
        this.isShowTel = "1"
    }

    /**状态码，3 用于刷新，4 用于置顶*/
    val statusCode: Int
        get() {
            // Worked cases: `isCheck` 0 gives 0. `isCheck` 1 gives 2 if `hasTop` is "1", else 1.
            // With `isCheck` 2 and `isEnd` "1": topped and `topInfo` on top gives 4; otherwise
            // `refreshSwitch` "1` gives 3; otherwise 5.
            val topFlag =
                "1" == hasTop
            // The branches are tried top to bottom, so `isEnd`, `topInfo` and `refreshSwitch` are
            // only looked at once `isCheck` is 2.
            return when {
                isCheck == 0 -> { //未通过
                    0
                }

                isCheck == 1 -> {
                    if (topFlag) 2 else 1
                }

                isCheck == 2 && "1" == isEnd -> {
                    when {
                        // `hasTop` alone is not enough here; `topInfo` must also report on top,
                        // and a null `topInfo` fails the check through the safe call.
                        topFlag && topInfo?.isOnTop() == true -> {
                            4
                        }

                        "1" == refreshSwitch -> {
                            // Refresh (3) is offered only when the post is not currently shown as
                            // on top.
                            3
                        }

                        else -> {
                            5
                        }
                    }
                }

                else -> { //其他所有状态
                    // Covers a null or unknown `isCheck`, and `isCheck` 2 with `isEnd` other than
                    // "1".
                    5
                }
            }
        }

    /**是否已结束*/
    val isEnds get() = "2" == isEnd

    /**是否显示刷新图标*/
    val isShowTopOrRefresh get() = statusCode == 3

    /**是否已置顶*/
    val isHasTop get() = "1" == hasTop

    /**是否显示置顶图标*/
    val isNewTop get() = topInfo?.isOnTop() == true

    /**是否显示正在置顶图标*/
    val isShowTopImage get() = (isEnds && !isNotPass) || (isNewTop && statusCode == 4)

    /**是否审核未通过*/
    val isNotPass get() = isCheck == 0

    /**是否隐藏电话*/
    val isHideTel
        get() = "1" == hideTel

    /**是否是免费刷新*/
    val couldRefreshForFree get() = "1" == isFree

    /**免费刷新次数刷完了*/
    val couldShowRunOutOfFreeRefreshTime get() = "1" == isPop

    // True only for `whoSwitch` "1"; the default null gives false.
    val isShowContact get() = "1" == whoSwitch

    /**是否显示地址*/
    val isShowMap get() = !location.isNullOrBlank()

    /**是否显示图片*/
    val isShowImage get() = !images.isNullOrEmpty()

    /**是否是关注的*/
    val isAttention get() = "1" == isFocus

    /**是否显示关闭*/
    val isShowClose get() = "1" == showCloseJob

    /**是否显示薪资*/
    val isShowSalary get() = !salary.isNullOrBlank()

    /**是否显示勾选标签*/
    fun getIsShowKey(): Boolean {
        // A null or empty `labelInfo` hides the tag row.
        return !labelInfo.isNullOrEmpty()
    }

    /**是否显示物流关键词*/
    val isShowLogistics get() = !logisticsKeyWords.isNullOrEmpty()

    /**是否显示自选标签*/
    val isShowOccupation get() = !occupations.isNullOrEmpty()

    /**是否显示列表用和详情用时间格式*/
    val isShowTime get() = "1" == timeShow

    /**获取发布时间*/
    fun getReleaseTime(): String {
        return "发布时间：$timeStr"
    }

    /**是否为物流特殊类型*/
    val isLogistic get() = "3" == specialType

    /**职业名称拼接*/
    val showLabelPoint get() = this.occupations?.joinToString("，")

    /**转换多图展示数据方式*/
    val mediaList get() = (images ?: emptyList()) + (videos ?: emptyList())

    /**是否为个人商家*/
    val isPersonalMerchant get() = "2" == degree_type

    /**获取标签列表*/
    fun getLabelList(): List<String>? {
        // Maps each label to its text; a null `labelInfo` returns null rather than an empty list.
        return labelInfo?.map { it.labelName.toString() }
    }

    //刷新消耗积分
    fun getRefreshExpendIntegral(): Int {
        try {
            // A null `expendIntegral` counts as 0 points.
            return expendIntegral ?: 0
        } catch (e: Exception) {
        }
        return 0
    }

    fun setLogisticsFree() {
        // This changes only `isLogisticsFree`; `logisticIsFree` reads `freeType`, so that result
        // is not affected by this call.
        isLogisticsFree = "0"
    }

    // Priority order: an already seen phone wins, then the free state (`freeType` "5"), then the
    // default contact text.
    fun getLogisticsCallPhoneText(): String {
        history?.let {
            return if (it.isSeePhone()) {
                "拨打电话"
            } else if (logisticIsFree) {
                "免费联系"
            } else {
                "联系老板"
            }
        } ?: run {
            // A null `history` is handled like a phone that has not been seen yet.
            return if (logisticIsFree) {
                "免费联系"
            } else {
                "联系老板"
            }
        }
    }

    // Null, empty or whitespace-only salary, for example "  ", falls back to the negotiable-salary
    // text.
    fun getLogisticsSalary(): String? = salary?.takeIf { it.isNotEmpty() && !it.isBlank() }
        ?: "薪资面议"

    // Free contact for logistics is coded as "5" in `freeType`, unlike the "1" that `showFreeIcon`
    // uses.
    val logisticIsFree: Boolean
        get() = "5" == freeType

    fun getPromptContent(): String {
        val status = callStatus
        // Only call statuses "2" and "3" produce a retry hint; any other value, or null, returns
        // an empty string.
        return if ("2" == status) {
            "该老板可能正在通话中，建议您3分钟后再拨打电话"
        } else if ("3" == status) {
            "该老板可能正忙，建议您3分钟后再拨打电话"
        } else ""

    }

    //老板接听状态
    fun getConnectText(): String? {
        // Starts empty so that an unknown or null `callStatus` returns "" rather than null,
        // despite the nullable return type.
        var text = ""
        val flagText = callStatus
        when (flagText) {
            "1" -> text = "接通率高"
            "2" -> text = "老板正忙"
            "3" -> text = "暂无人接听"
        }
        return text
    }

    // A `userId` of "0" or null both count as a collection user.
    val isCollectionUser get() = "0" == userId || userId == null

    /**区县id是否有效*/
    val isCountyIdValid get() = countyId != null && countyId != 0

    /**联系状态是否为审核中*/
    val serviceChecking: Boolean
        get() = "2" == contactStatus


}
