/*
 * Pre-check result, where Gson fills checkId from the JSON key publishCheckId or its alternate
 * modifyCheckId.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReleasePreCheckDataNetModel(
    val free: Boolean?,
    @SerializedName(value = "publishCheckId", alternate = ["modifyCheckId"])
    val checkId: String?
)
