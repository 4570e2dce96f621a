/*
 * Holds the response to a quick job post and extends BaseData; every field is nullable and has no
 * default.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * The geocodes field lists address candidates, and rules lists Rule entries.
 */
@Keep
data class FastIssueResultNetModel(
    val job_id: String?,
    val rules: List<Rule>?,
    val checked: Boolean?,
    // 提取的地址信息
    val geocodes: List<FastIssueAddressInfoNetModel>?,
    val is_chang: String?,
    val tip_type: String?,
    val token: String?,
    val fixPriceId: String?,
    val discountPrice: String?
):BaseData()
