/*
 * Response model whose "info" JSON object maps to infoWork, extending BaseData.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class RecruitmentDetailNetModel(
    @SerializedName("info") val infoWork: RecruitmentDetailInfoNetModel?,
) : BaseData()
