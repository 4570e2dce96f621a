/*
 * Holds a score-rule response parsed by Gson and turns its raw flags and optional texts into
 * dialog decisions. Integer codes are compared to one exact value, so null or any other number
 * reads as false. Missing title and button texts fall back to fixed defaults. The constructor
 * passes isShowTel and telStr up to LookTelEntity, while errcode, is_popup and is_show_tel are
 * read from that parent.
 */
package com.daltato.data.call.entity.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.common.entity.StayRechargeConfEntity
import com.daltato.data.net.daltato.OccUpdateV2

@Keep
data class ScoreRules(
    val rules: List<Rule>,
    val open: Int = 0,
    val top_id: String? = null,
    val job_id: String? = null,
    val recommend_area_str: String? = null,
    val recommend_area_ids: String? = null,
    val popup_contact: Int? = null, //2-无简历 无手机号弹窗类型
    val title: String? = null,
    val content: String? = null,
    val right_button: String? = null,
    val left_button: String? = null,
    var status: String? = null,
    var text: String? = null,
    var isShowTel: Int? = null,
    var telStr: String = "",
    val area_id: String? = null,
    val occ_id: String? = null,
    val stay_recharge_conf: StayRechargeConfEntity? = null,
    val occV2: List<OccUpdateV2>? = null,
    //errcode=10000时，只有非空时弹窗
    @SerializedName(value = "dialogIdentify", alternate = ["dialog_identify"])
    val dialogIdentify: String? = null,
    @SerializedName("template")
    val template: Map<String, String>? = null,
    val fixPriceId: String? = null,
    val discountPrice: String? = null
) : LookTelEntity(null, null, null, isShowTel, telStr) {

    companion object

    data class Rule(
        val end: Int = 0,
        val start: Int = 0,
        val type: String = "",
        val value: String = "",
        val length: Int = 0
    )

    /**
     * Only a null title takes the fixed prompt; an empty string is kept as sent.
     */
    val titleText: String
        get() = title ?: "蓝鲸提示"
    val contentText: String
        get() = content ?: ""
    val leftBtnText: String
        get() = left_button ?: "关闭"
    val rightBtnText: String
        get() = right_button ?: "联系客服"

    /**
     * Only 1 opens the dialog, so the default 0 keeps it closed.
     */
    fun isOpenDialog(): Boolean {
        return open == 1
    }

    fun isHaveNotResume(): Boolean {
        return popup_contact == 1
    }

    fun isHaveNotResumeAndNotHaveTel(): Boolean {
        return popup_contact == 2
    }

    fun isPopup(): Boolean {
        return is_popup == 1
    }

    // Reads the parent's show-tel flag, not the local isShowTel property
    fun isShowTelNumber(): Boolean {
        return is_show_tel == 1
    }

    fun isDialogManagerSelf(): Boolean {
        // Both conditions are needed: errcode "10000" with dialogIdentify set to " " returns
        // false, because a blank value counts as empty. With the constant on the left, a null
        // errcode simply fails the comparison.
        return "10000" == errcode && !dialogIdentify.isNullOrBlank()
    }
}
