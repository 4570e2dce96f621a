/*
 * Nullable type and route strings, which @Keep protects from code shrinking.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep

@Keep
data class RecruitmentEmptyNetModel(val type: String?, val route: String?)
