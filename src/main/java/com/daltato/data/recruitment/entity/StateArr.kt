/*
 * Holds a nullable label and state string pair read from same-named JSON keys.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StateArr(
    @SerializedName("label")
    val label: String?,
    @SerializedName("state")
    val state: String?
)
