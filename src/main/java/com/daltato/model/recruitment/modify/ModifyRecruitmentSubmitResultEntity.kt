/*
 * Holds a nullable business status together with info id, pricing id and discount price strings.
 */
package com.daltato.model.recruitment.modify

import androidx.annotation.Keep
import com.daltato.model.net_business.BusinessStatusEntity

@Keep
data class ModifyRecruitmentSubmitResultEntity(
    val baseData: BusinessStatusEntity?,
    val infoId: String?,
    val pricingId: String?,
    val discountPrice: String?,
)
