package com.daltato.model.recruitment.complete

import androidx.annotation.Keep

import com.daltato.model.recruitment.CompleteItemNetModel
import com.daltato.model.recruitment.SalaryVerifyRuleNetModel

/**
 * 通过编辑  类型
 * isSubmit boolean
 * @property remote CompleteItemNetModel?
 * @property wageConfig List<SalaryVerifyRuleNetModel>?
 * @property submit List<CompleteSubmitEntity>?
 * @property isSubmit Boolean
 */
@Keep
data class CheckSignSubmitEntity(
    val remote: CompleteItemNetModel?,
    val wageConfig: List<SalaryVerifyRuleNetModel>?,
    val submit: List<CompleteSubmitEntity>?,
    val isSubmit: Boolean = true
)
