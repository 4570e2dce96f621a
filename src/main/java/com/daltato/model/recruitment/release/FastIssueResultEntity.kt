/*
 * Holds the result of a fast issue request as data only; most fields are nullable, so callers must
 * null-check them.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep
import com.daltato.map.model.SelectAreaEntity
import com.daltato.model.config.ErrorTextRule
import com.daltato.model.net_business.BusinessStatusEntity

@Keep
data class FastIssueResultEntity(
    val baseData: BusinessStatusEntity?,
    val infoId: String?,
    val rules: List<ErrorTextRule>?,
    val isNeedCheckTel: Boolean,
    val geocodes: List<SelectAreaEntity>?,
    val isFilterOutSensitiveWords: Boolean,
    val token: String?,
    val fixPriceId: String?,
    val discountPrice: String?
)
