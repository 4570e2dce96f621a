/*
 * Gson reads one label with its state string; each is null if missing.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StateArr(
    @SerializedName("label")
    val label: String?,
    @SerializedName("state")
    val state: String?
)
