/*
 * Holds the result of completing a fast issue: status, job id, area, occupation ids, jump flags
 * and a tipType string.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep

import com.daltato.model.net_business.BusinessStatusEntity

@Keep
data class FastIssueCompleteResultEntity(
    val baseData: BusinessStatusEntity?,
    val jobId: String?,
    val tipType: String?,
    val calculatedAreaId: String?,
    val occIds: List<String>?,
    val isJumpToStructureComplete: Boolean,
    val isJumpToSetTopPageWhileFirstRelease: Boolean
) {
    /**
     * The tipType checks are plain equality tests, so a null tipType makes all three false.
     */
    val isFirstReleaseInToday
        get() = "day_first" == tipType

    val isFirstReleaseInWholeTime
        get() = "member_first" == tipType

    val isLastFreeReleaseInToday
        get() = "day_last" == tipType
}
