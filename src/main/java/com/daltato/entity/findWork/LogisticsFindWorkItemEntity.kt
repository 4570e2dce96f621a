/*
 * Holds one logistics job posting parsed by Gson and turns its string-coded fields into display
 * text and visibility checks for a multi-type list. Most flags arrive as codes such as "1" or "2",
 * and each helper compares them against literals, so a null or unknown code falls into the
 * negative or default branch. Mutable fields such as is_free and isViewed can be changed after
 * parsing, and this changes what later getters return. showContactBoss and showSetTop also decide
 * whether getDistance yields any text.
 */
package com.daltato.entity.findWork

import android.text.Html

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.daltato.map.model.LatLngDelegate
import com.chad.library.adapter.base.entity.MultiItemEntity

import distance.DistanceUtils

import format.FormatUtils

@Keep
data class LogisticsFindWorkItemEntity(
    val area_id: String? = null,
    val area_str: String? = null,
    val check_degree: String? = null,
    val degree_type: String? = null,
    val detail: String? = null,
    val detail_highlight: String? = null,
    val filterWords: List<String>? = null,
    val header_img: String? = null,
    val id: String? = null,
    val image: String? = null,
    val is_check: Int? = null,
    val is_danger: Int? = null,
    val is_end: String? = null,
    val occupations: List<String>? = null,
    val show_address: String? = null,
    val show_label: List<String>? = null,
    val sort_time: Int? = null,
    val state: String? = null,
    val tag: List<Any>? = null,
    val time: String? = null,
    val time_str: String? = null,
    val title: String? = null,
    val title_highlight: String? = null,
    val top: String? = null,
    val user_id: String? = null,
    val user_mobile: String? = null,
    val user_name: String? = null,
    val user_uuid: String? = null,
    val uuid: String? = null,
    val view_count: Int? = null,
    val location: String? = null,
    var salary:String?=null,
    var is_free:String?=null,
    val welfare:List<String>? =null,
    var is_factory_free: String? = null,
    var history: History ? = null,
    var call_status: String? = null,
    var isViewed: Boolean? = null,
    @SerializedName("logistics_label")
    var logisticsLabel: List<String>? = null,
    @SerializedName("logistics_key_words")
    var logisticsKeyWords: List<String>? = null,
    @SerializedName("buried_point_data")
    var buriedPointData: Map<String, Any>? = null,
    var dataIndex: Int? = null,
    var entityUUID:String? = null,
    var requestId: String? = null,
    val salary_type: String? = null,
) : MultiItemEntity {
    companion object {
        const val TYPE_INFO = 0
        const val TYPE_NEW_INFO = 255
    }
    // Defaults to 0, the same value as TYPE_INFO, so a parsed item keeps the plain layout unless
    // this is reassigned to TYPE_NEW_INFO.
    override var itemType: Int = 0

    /**
     * 认证类型名称
     */
    val authString: String
        get() = when (check_degree) {
            "1" -> {
                "个人实名"
            }
            "2" -> {
                "企业实名"
            }
            else -> {
                "未实名"
            }
        }

    /**
     * 个人师傅
     */
    fun isPersonalMerchant(): Boolean = degree_type == "2"

    /**
     * 个人实名或企业实名
     */
    fun isBothAuth(): Boolean = "1" == check_degree || isCompanyAuth()

    /**
     * 企业实名
     */
    fun isCompanyAuth(): Boolean = "2" == check_degree

    /**
     * 是否已经结束
     */
    fun isEnd(): Boolean = "2" == is_end

    /**
     * 是否是置顶
     */
    fun isTop(): Boolean = "1" == top

    /**
     * 是否为本人
     */
    fun isMySelf(myUserId: String): Boolean {
        return myUserId == user_id
    }

    /***
     * 审核状态 0未通过 1审核中 2审核通过
     */
    fun isPass() = is_check == 2

    fun isNotPass() = is_check == 0

    fun isChecking() = is_check == 1

    fun isFull() = "2" == is_end

    fun isMember(): Boolean = is_free == "2"

    fun setFreeStatus(isFree: Boolean) {
        // Writes only "1" or "0", never "2", so after this call isMember is false and contactText
        // no longer returns the free-contact text.
        is_free = if (isFree) "1" else "0"
    }

    val salaryType: String
        get() {
            if ("1" == salary_type) {
                return "元/日"
            }
            if ("2" == salary_type) {
                return "元/月"
            }
            // A null or unknown salary_type yields an empty unit; showSalaryRange is true for
            // exactly the two codes handled above.
            return ""
        }

    val address: String
        get() = show_address ?: area_str ?: ""

    val findWorkerStatus: String
        get() = if (is_end == "2") "已找满" else "正在招"

    val logisticsKeyWordsString: String?
        get() {
            return logisticsKeyWords?.joinToString(" | ")
        }

    /**
     * 是否显示标签，标签列表为空时不显示
     */
    fun getIsShowTag(): Boolean = logisticsLabel?.isEmpty() != true

    /**
     * 标记为已读
     */
    fun setViewed() {
        isViewed = true
    }

    val titleHighlight2html: CharSequence?
        get() {
            // Read items get the highlight colour "#0099ff" replaced with grey in the markup
            // before parsing; a null title_highlight becomes empty text either way.
            return if (isViewed == true) {
                Html.fromHtml(
                    title_highlight?.replace("#0099ff", "#999999") ?: "")
            } else {
                Html.fromHtml(title_highlight ?: "")
            }
        }

    /**
     * 联系按钮文字
     */
    val contactText: String
        get() {
            // History viewing is checked first, so it overrides is_free; for example, history in
            // use and is_free "2" still gives the phone-call text.
            return if (showReadIcon()) "拨打电话" else if (is_free == "2") "免费联系" else "联系老板"
        }

    /**
     * 附带接听状态
     */
    val connectText: String
        get() {
            var result = ""
            // Codes "1" to "3" map to status text; "0", null and any other code leave the result
            // empty.
            when (call_status) {
                "0" -> call_status.equals("0").apply { result = "" }
                "1" -> result = "接通率高"
                "2" -> result = "老板正忙"
                "3" -> result = "暂无人接听"
            }
            return result
        }

    /**
     * 可以显示历史查看的时候
     */
    fun showReadIcon(): Boolean = history?.isUseHistory() == true

    fun showConnectIcon(): Boolean = call_status == "1"

    /**
     * 判断是否显示联系老板按钮
     */
    fun showContactBoss(): Boolean {
        // Checks run in priority order, and a pinned, history-enabled or full posting hides the
        // button whatever is_factory_free holds.
        if (showSetTop()) {
            return false
        }
        // 设置了历史查看
        if (history?.isUseHistory() == true) {
            return false
        }
        if (is_factory_free == "0") {
            return false
        }
        if (isFull()) {
            return false
        }
        // Reached only when is_factory_free is not "0", so null or any code except "1" still
        // returns false.
        return "1" == is_factory_free
    }

    /**
     * 判断是否显示置顶
     */
    fun showSetTop(): Boolean = "1" == top

    fun showSalaryRange(): Boolean {
        return "1" == salary_type || "2" == salary_type
    }

    val tags: List<String>
        get() = logisticsLabel ?: emptyList()

    fun getDistance(map: LatLngDelegate?): String {
        if (map == null) {
            return ""
        }
        try {
            // No distance is shown whenever the contact button or the pinned state is displayed.
            if (showContactBoss() || showSetTop()) {
                return ""
            }
            // A null location or one with fewer than two comma-separated parts gives an empty
            // string.
            location?.split(",")?.let {
                if (it.size < 2) {
                    return ""
                }
                // The second part is passed as the first constructor argument and the first part
                // as the second.
                val distance = DistanceUtils.distance(
                    map, LatLngDelegate(it[1].toDouble(), it[0].toDouble())
                )
                // Under 1000 prints metres, otherwise kilometres: for example, 2500 becomes 2.5
                // before formatting with 2. A negative distance falls into the kilometre branch.
                return "· ${
                    if (distance >= 0 && distance < 1000) "${
                        FormatUtils.format(
                            distance, 2
                        )
                    }m" else "${FormatUtils.format(distance / 1000, 2)}km"
                }"
            } ?: return ""
        } catch (e: Exception) {
            return ""
        }
    }
}
