/*
 * Gson model carrying one nullable text from the JSON key content.
 */
package com.daltato.model.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResumeCheckFailed(
    @SerializedName("content") val content: String?
)
