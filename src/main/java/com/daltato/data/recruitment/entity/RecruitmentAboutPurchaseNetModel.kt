/*
 * Recruitment purchase info: free type and VIP tip strings plus an integer returnable, all
 * defaulting to null.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RecruitmentAboutPurchaseNetModel(
    val freeType: String? = null,
    val vipTip: String? = null,
    val returnable: Int? = null,
)
