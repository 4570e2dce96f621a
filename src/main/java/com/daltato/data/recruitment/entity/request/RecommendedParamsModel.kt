package com.daltato.data.recruitment.entity.request

import androidx.annotation.Keep
import com.daltato.model.recruitment.Location

/**
 * 获取劳务首页数据的接口请求参数
 */
@Keep
data class RecommendedParamsModel(
    val provinceIds: List<Int>? = null,
    val cityIds: List<Int>? = null,
    val occupationIds: List<Int>? = null,
    val redPoint: Boolean? = false,
    val appStart: Boolean? = false,
    val newUser: Boolean? = null,
    val checkDirect: Boolean? = false,
    val scene: Int?,
    val location: Location? = null
)
