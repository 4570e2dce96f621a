/*
 * Coordinates held as nullable strings and convertible to the domain LocationEntity.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.daltato.model.recruitment.LocationEntity

@Keep
data class LocationNetModel(
    val longitude: String?,
    val latitude: String?
) {
    /**
     * Passes longitude then latitude through unchanged, nulls included.
     */
    fun asEntity() = LocationEntity(longitude, latitude)
}
