/*
 * Request body listing occupation ids to close for a job; Gson writes closeOcc under the JSON key
 * closeOccIdList.
 */
package com.daltato.data.recruitment.entity.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecruitmentCloseSubParamsModel(
    val jobId : String?,
    @SerializedName("closeOccIdList")
    val closeOcc : List<String>?
)
