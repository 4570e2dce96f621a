/*
 * Gson maps each snake_case JSON key to a nullable String property, so even model_score is held as
 * text and is null when absent.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExtInfoNetModel(
    @SerializedName("ab_group") val abGroup: String?,
    @SerializedName("bs") val bs: String?,
    @SerializedName("frs") val frs: String?,
    @SerializedName("model_score") val modelScore: String?,
    @SerializedName("sg") val sg: String?,
    @SerializedName("up_source") val upSource: String?,
    @SerializedName("update_rule") val updateRule: String?,
)
