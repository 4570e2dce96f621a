/*
 * Pairs a city id with its name; either may be null.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class CityNetModel(
    val cityId: String?,
    val cityName: String?,
)
