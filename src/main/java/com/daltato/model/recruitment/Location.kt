/*
 * Holds an optional latitude and longitude, both kept as strings.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class Location(
    val latitude: String? = null,
    val longitude: String? = null
)
