/*
 * Complete request parameters; every field but completeConfig has a default, with isCopy false and
 * the rest null.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.OccUpdateV2

@Keep
data class RecruitmentCompleteParams(
    val jobId: String? = null,
    val isCopy: Boolean? = false,
    val occId: MutableList<OccUpdateV2>? = null,
    val completeConfig: String?
)
