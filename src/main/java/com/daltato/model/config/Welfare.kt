/*
 * Gson model pairing a nullable numeric id with a nullable name.
 */
package com.daltato.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Welfare(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
