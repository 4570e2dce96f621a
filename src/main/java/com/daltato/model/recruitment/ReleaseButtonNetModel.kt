/*
 * Maps two numeric server statuses to button labels, and shows a button only when its status
 * yields a label.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class ReleaseButtonNetModel(
    // 发招工button状态(0.收费招工 1.免费招工 2.不展示按钮)
    val jobButtonStatus: Int?,
    // 简历button状态
    val resumeButtonStatus: Int?,
) {
    /** 发招工按钮名称 */
    val recruitmentBtnName: String?
        get() = when (jobButtonStatus) {
            0 -> "发招工"
            1 -> "免费发招工"
            else -> null
        }

    /** 简历按钮名称 */
    val resumeBtnName: String?
        get() = when (resumeButtonStatus) {
            1 -> "免费发简历"
            2 -> "管理我的简历"
            else-> null
        }

    /**
     * Any status but 0 or 1, null included, gives a null name and so false.
     */
    fun showRecruitmentBtn(): Boolean = recruitmentBtnName?.isNotBlank() == true
    fun showResumeBtn(): Boolean = resumeBtnName?.isNotBlank() == true
}
