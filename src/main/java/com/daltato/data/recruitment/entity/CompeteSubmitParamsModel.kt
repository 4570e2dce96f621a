/*
 * Submission payload pairing a job id with a list of FastIssueCompleteParamsModel selections; both
 * nullable.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.daltato.model.recruitment.release.FastIssueCompleteParamsModel

@Keep
data class CompeteSubmitParamsModel(
    val jobId: String?,
    val select: List<FastIssueCompleteParamsModel>?
)
