/*
 * Holds the account data for a user, with mostly nullable string fields, and derives a few values
 * from it. userId picks between two identifier fields. registerTimeStamp turns the time string
 * into milliseconds. contactCount and noComentCount read nested message counts, falling back to
 * zero.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * Keeps code shrinking from removing or renaming this class and its members.
 */
@Keep
data class AccountNetModel(
    val uid: String? = null,
    val token: String? = null,
    val origin: String? = null,
    val id: String? = "",
    val headimgurl: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    val integral: String? = null,
    val temporary_integral: String? = null,
    val has_pwd: String? = null,
    val pwd: String? = null,
    val check_state: String? = null,
    val return_integral: Int? = null,
    val check_degree: String? = null,
    val is_check: String? = null,
    val  job_banner: String?=null,
    val resume_banner: String?=null,
    val tel: String? = null,
    val uuid: String? = null,
    val single_sign_token: String?=null,
    val is_new_member: String? = null,
    val messages: AccountMessageNetModel? = null,
    val job_collect_count: Int? = null,
    val resume_collect_count: Int? = null,
    val time: String? = null,
    val real_name_status: String? = null,
    val username_check: String? = null,
    val avatar_check: String? = null,
    val expend_integral: String? = null,
    val avatar: String?="",
    val memberId: String?="",
    val is_new: String?="",
    val has_passwd: String?="",
    val wmctoken: String?="",
    val is_self_employed: String?=null,
    val company_fail_reason: String? = null,
    val auth_fail_reason: String? = null,
    val id_card_status: String?=null,
    val company_status: String?=null,
    val company_name: String?=null,
    val protection_time: String?=null,
    val maskUsername: String? = null,
    val member_vip: AccountMemberVipNetModel?= null,
    val register_date: String? = null, // 注册时间
    ) : BaseData() {


    // Returns 0 when messages, its contact record or the sum itself is null.
    fun contactCount(): Int {
        return this.messages?.contact_record_count?.contact_sum ?: 0
    }   //沟通人数

    // Uses id unless it is null, empty or whitespace, then falls back to uid; if both are missing
    // the result is an empty string.
    val userId: String get() {
        var result = this.id.orEmpty()
        if (result.isBlank()) {
            result = this.uid.orEmpty()
        }
        return result
    }

    val registerTimeStamp: Long? get() {
        var result : Long? = null
        this.time?.let {
            it.toLongOrNull()?.let { longTime ->
                when(it.length) {
                    10 -> {
                        result = longTime * 1000
                    }
                    13 -> {
                        result = longTime
                    }
                }
            }
        }
        return result
    }

    // Returns 0 when messages or its no_comment_count is null.
    fun noComentCount(): Int {
        return this.messages?.no_comment_count ?: 0
    } //待点评人数
}
