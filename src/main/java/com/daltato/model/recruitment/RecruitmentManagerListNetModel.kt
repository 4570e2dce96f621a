/*
 * Holds state codes with a jobId, and both helpers return false whenever any level of the chain is
 * null.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentManagerListNetModel(
    val checkInfo: RecruitmentCheckInfoStateNetModel?,
    val isEnd: StateNetModel?,
    val jobId: String?
) {
    //是否审核通过
    fun isApproved() = checkInfo?.isCheck?.code == "2"

    //是否未结束
    fun isNotEnd() = isEnd?.code == "1"
}
