/*
 * Collect request parameters; the SerializedName keys keep the JSON names fixed even if the
 * properties are renamed.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecruitmentCollectParamsModel(
    @SerializedName("collectType") val collectType: Int?,// 收藏类型
    @SerializedName("collectInfoId") val collectInfoId: String?,// 收藏信息ID
)
