/*
 * Carries a check result: the failure reason text and a typed check status, both nullable.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.daltato.model.recruitment.TypeCodeNetModel

@Keep
data class RecruitmentCheckInfoNetModel(
    val checkFailMsg: String?,//后台审核不通过原因
    val isCheck: TypeCodeNetModel?,
)
