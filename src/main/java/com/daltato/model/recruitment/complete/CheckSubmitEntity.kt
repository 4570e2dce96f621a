package com.daltato.model.recruitment.complete

import androidx.annotation.Keep

import com.daltato.model.recruitment.CompleteItemNetModel
import com.daltato.model.recruitment.SalaryVerifyRuleNetModel

/**
 * 按照编辑工种 比对  类型
 * isSubmit boolean
 * @property wageConfig List<SalaryVerifyRuleNetModel>?
 * @property remote List<CompleteItemNetModel>?
 * @property all List<CompleteAllSubmitEntity>?
 * @property isRelease Boolean?
 * @property isSubmit Boolean
 */
@Keep
data class CheckSubmitEntity(
    val wageConfig: List<SalaryVerifyRuleNetModel>?,
    val remote: List<CompleteItemNetModel>?,
    val all: List<CompleteAllSubmitEntity>?,
    val isRelease: Boolean?,
    val isSubmit: Boolean = true
)
