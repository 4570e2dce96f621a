/*
 * Describes one work type; SerializedName pins each JSON key regardless of Kotlin property naming.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WorkTypeNetModel(@SerializedName("id") val id: String?,
                         @SerializedName("name") val name: String?,
                         @SerializedName("shortAlias") val shortAlias: String?)
