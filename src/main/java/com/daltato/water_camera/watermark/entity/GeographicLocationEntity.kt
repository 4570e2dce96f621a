/*
 * Address, latitude and longitude, each kept as a nullable string.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class GeographicLocationEntity(
    var address: String?,
    var lat: String?,
    var lon: String?)
