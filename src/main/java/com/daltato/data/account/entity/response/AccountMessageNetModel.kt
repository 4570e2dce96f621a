/*
 * Carries account counters and nested info blocks; every property is nullable with a default, so
 * it can be built with no arguments.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep

/**
 * has_invite is the only var and defaults to null rather than zero.
 */
@Keep
data class AccountMessageNetModel(
    /**
     * 当前系统最新发布的版本
     */
    val appVersion: String? = "",
    val canSignIn: Int? = 0,
    val jobNumber: Int? = 0,
    val messageNumber: Int? = 0,
    val job_view_count: Int? = 0,
    val resume_view_count: Int? = 0,
    val perfect_info_desc: PerfectInfoDescNetModel? = null,
    val contact_record_count: AcontactRrecordCountNetModel? = null,
    var has_invite: Int? = null,
    val notContactReadCount: Int? = 0,
    val no_comment_count: Int? = 0,
) {

}
