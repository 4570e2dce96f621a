/*
 * Maps one JSON object with snake_case keys such as ad_code and area_id onto nullable camelCase
 * string properties; an absent key leaves its property null.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReleaseHistoryNetModel(
    @SerializedName("ad_code")
    val adCode: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("area_id")
    val areaId: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("name")
    val name: String?
)
