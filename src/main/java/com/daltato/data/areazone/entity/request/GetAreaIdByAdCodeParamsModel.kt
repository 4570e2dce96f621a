package com.daltato.data.areazone.entity.request

import androidx.annotation.Keep

/**
 * @description 通过adCode获取id参数类
 */
@Keep
data class GetAreaIdByAdCodeParamsModel(
    val adCode: String?
)
