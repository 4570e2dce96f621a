/*
 * Holds one tag's type and name; both default to null when omitted.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentTagNetModel(
    val type: String? = null, //标签类型
    val name: String? = null,
)
