package com.daltato.map

import androidx.annotation.Keep

/**
 * A located place as the app stores it (JSON): the AMap fix's address parts and coordinates.
 */
@Keep
data class MapEntity(
    val country: String? = null,
    val address: String? = null,
    val province: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val district: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val adCode: String? = null,
    val street: String? = null,
    val streetNum: String? = null,
    val aoiName: String? = null,
    val description: String? = null,
    val coordType: String? = null,
    val poiName: String? = null
) {
    /** Province, city and district run together, a part equal to the one before it (a municipality) once. */
    fun formatProvinceCityDistrict(): String =
        listOf(province, city, district).filter { !it.isNullOrEmpty() }
            .fold(ArrayList<String>()) { parts, p -> if (parts.lastOrNull() != p) parts.add(p!!); parts }
            .joinToString("")
}
