/*
 * Carries label fields with helpers that treat null and blank values as absent.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentLabelNetModel(
    val occId: String?=null,
    val occName: String?=null,
    val salary: String?=null,
    val selectLabelList: List<String>? = null

) {
    /**
     * Whitespace-only salary such as "  " counts as no salary.
     */
    fun hasSalary() = salary.isNullOrBlank().not()
    fun isSelectLabel() = selectLabelList.isNullOrEmpty().not()
    /**
     * For example, ["A","B"] gives "A · B", and a null list gives "".
     */
    fun selectLabelString() = selectLabelList?.joinToString(" · ") ?: ""
}
