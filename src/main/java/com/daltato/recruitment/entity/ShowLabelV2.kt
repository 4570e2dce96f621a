/*
 * Gson reads one label's name and type; each stays null if missing.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowLabelV2(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
)
