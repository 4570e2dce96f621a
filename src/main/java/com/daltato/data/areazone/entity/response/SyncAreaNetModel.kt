package com.daltato.data.areazone.entity.response

import androidx.annotation.Keep

/**
 * @description 同步经纬度表接口数据类
 */
@Keep
data class SyncAreaNetModel(
    val curVersion: Int?,
    val versionIsAvailable: Boolean?,
    val areaChangeList: List<AreaZoneNetModel>?,
    val wholeAreaList: List<AreaZoneNetModel>?
)
