package com.daltato.model.recruitment

import androidx.annotation.Keep

/** 最近发招工-公司地址 */
@Keep
data class ReleaseHistoryAddressEntity(
    val adCode: String?,
    val address: String?,
    val areaId: String?,
    val location: String?,
    val name: String?,
)
