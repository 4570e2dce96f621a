/*
 * Wraps a nullable list of plain strings, so null and empty stay distinct.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep

@Keep
data class RecruitmentHotLikeWordsNetModel(val list: List<String>?)
