/*
 * Gson model with nullable button and content strings, mapped from same-named JSON keys.
 */
package com.daltato.model.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResumeFactoryFilter(
    @SerializedName("button") val button: String?,
    @SerializedName("content") val content: String?
)
