package com.daltato.data.recruitment.entity.request

import androidx.annotation.Keep

/**
 * 当前的定位记录
 */
@Keep
data class LocationRequestModel (
    val longitude : String?,
    val latitude : String?
)
