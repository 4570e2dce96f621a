/*
 * Carries a city's nullable id and name; @Keep preserves both names.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class CityNetModel(
    val cityId: String?,
    val cityName: String?
)
