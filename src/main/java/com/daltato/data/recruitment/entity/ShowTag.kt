/*
 * Holds a nullable name and type pair, the same shape as ShowLabelV2.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowTag(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
)
