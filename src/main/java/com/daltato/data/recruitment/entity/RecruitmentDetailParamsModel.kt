package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 项源详情参数
 */
@Keep
data class RecruitmentDetailParamsModel(
    @SerializedName("jobId")
    val recruitmentId: Int?,//招聘id
    @SerializedName("sortTime")
    val sortTime: String?,
    @SerializedName("occIds")
    val occIds: List<Int?>? = null,//工种默认null
)
