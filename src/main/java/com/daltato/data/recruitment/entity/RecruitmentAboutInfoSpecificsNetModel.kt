/*
 * Four optional flags about a recruitment item (collect, look, complaint, focus), each defaulting
 * to null.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RecruitmentAboutInfoSpecificsNetModel(
    val isCollect: Boolean? = null,
    val isLook: Boolean? = null,
    val isComplaint: Boolean? = null,
    val isFocus: Boolean? = null,
)
