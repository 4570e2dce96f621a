/*
 * Gson-mapped card text holding button, content and title strings, each of which may be null.
 */
package com.daltato.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FindJobCard(
    @SerializedName("button") val button: String?,//按钮
    @SerializedName("content") val content: String?,//描述
    @SerializedName("title") val title: String?//标题
)
