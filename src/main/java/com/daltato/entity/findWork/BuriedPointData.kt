/*
 * Nullable province, city and county ids that Gson reads from snake_case keys. Every field
 * defaults to null, so missing keys leave them null.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuriedPointData(
    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("county_id")
    val countyId: String? = null,
)
