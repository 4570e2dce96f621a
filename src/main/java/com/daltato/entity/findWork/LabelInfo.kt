/*
 * Pairs a label id with its label name, read by Gson from id and label_name; both may be null.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LabelInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label_name")
    val labelName: String?
)
