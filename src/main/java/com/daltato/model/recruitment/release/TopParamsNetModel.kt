/*
 * Area, city, type and special-type values mapped by Gson to the snake_case keys given in
 * SerializedName. All default to null, so callers can set only some of them.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TopParamsNetModel(
    // 地区id
    @SerializedName("area_id") val areaId: String? = null,
    // 城市id
    @SerializedName("city_id") val cityId: String? = null,
    // 类型
    @SerializedName("type") val type: String? = null,
    // 特殊类型
    @SerializedName("special_type") val specialType: String? = null,


)
