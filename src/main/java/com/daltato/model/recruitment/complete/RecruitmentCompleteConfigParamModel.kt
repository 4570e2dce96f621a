/*
 * Carries a job id, occupation id lists and completion entries, plus an optional callback taking a
 * Boolean flag and a completion list.
 */
package com.daltato.model.recruitment.complete

import androidx.annotation.Keep
import com.daltato.model.recruitment.release.FastIssueCompleteParamsModel

@Keep
data class RecruitmentCompleteConfigParamModel(
    val jobId: String?,
    val occId: List<String>?,
    val noCompleteOccOd: List<String>? = null,
    val isChangeID: Boolean? = false,
    val completeData: List<FastIssueCompleteParamsModel>? = null,
    val completeResult: ((Pair<Boolean, List<FastIssueCompleteParamsModel>>) -> Unit)? = null,
)
