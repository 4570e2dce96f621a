package com.daltato.data.areazone.entity.request

import androidx.annotation.Keep

/**
 * @description 同步经纬度表接口参数类
 */
@Keep
data class SyncAreaParamsModel(
    val version: Int?
)
