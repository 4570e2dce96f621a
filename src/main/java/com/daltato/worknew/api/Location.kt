/*
 * Holds latitude and longitude as nullable strings, both null by default.
 */
package com.daltato.worknew.api

import androidx.annotation.Keep

@Keep
data class Location(
    val latitude: String? = null,
    val longitude: String? = null
)
