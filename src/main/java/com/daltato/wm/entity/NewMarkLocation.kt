package com.daltato.wm.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Place shown on a watermark. location is the place name (POI or building), address the address
 * line. errorCode 0 means located; 1 no permission, 2 failed, 3 GPS off.
 */
@Keep
@Parcelize
data class NewMarkLocation(
    var location: String? = "",
    var address: String? = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var isCustomAddress: Boolean = false,
    var poiId: String? = null,
    var cityName: String = "",
    var adCode: String = "",
    var errorCode: Int = 0,
    var bearing: Float = 0f,
    var altitude: Double = 0.0,
    var speed: Float = 0f,
    var cityCode: String? = null,
    var city: String? = null,
    var province: String? = null,
    var district: String? = null,
    /** The user changed the district shown for this place on the address screen. */
    var editAddress: Boolean = false
) : Parcelable {

    /** Located without error and with coordinates. */
    val isLocationSuccess: Boolean
        get() = errorCode == 0 && (latitude != 0.0 || longitude != 0.0)

    /** The text a watermark shows for this place: the place name, else the address. */
    val locationString: String
        get() = if (!location.isNullOrEmpty()) location!! else address ?: ""
}
