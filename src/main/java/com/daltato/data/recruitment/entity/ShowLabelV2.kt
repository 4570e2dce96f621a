/*
 * Holds a nullable name and type string pair read from same-named JSON keys.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowLabelV2(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
)
