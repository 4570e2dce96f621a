/*
 * Maps the Gson keys id and label_name to a label's nullable id and name.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LabelInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label_name")
    val labelName: String?
)
