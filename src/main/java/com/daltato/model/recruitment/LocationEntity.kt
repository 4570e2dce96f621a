package com.daltato.model.recruitment

import androidx.annotation.Keep

/**
 * 招工信息 定位信息.
 */
@Keep
data class LocationEntity(
    val longitude: String?,
    val latitude: String?
)
