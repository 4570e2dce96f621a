/*
 * Holds the parameters of a quick job post; every field is nullable and defaults to null, so
 * callers set only the fields they need by name.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

@Keep
data class FastIssueParamsModel(
    // 招聘信息内容
    val content: String? = null,
    // 手机号
    val phone: String? = null,

    val paid_issue: String? = null,

    val is_pop: String? = null,

    // 需要人数
    val need_population: String? = null,

    val labels_name: String? = null,

    val quick_input: String? = null,

    // 地址id
    val area_id: String? = null,

    // 选择期望工种
    val occV2: List<FastIssueOccParamsModel>? = null
)
