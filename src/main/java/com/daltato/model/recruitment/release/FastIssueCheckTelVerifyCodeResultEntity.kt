/*
 * Pairs the business status of a phone verify-code check with the returned job id.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep

import com.daltato.model.net_business.BusinessStatusEntity

@Keep
data class FastIssueCheckTelVerifyCodeResultEntity(
    val baseData: BusinessStatusEntity?,
    val jobId: String?
)
