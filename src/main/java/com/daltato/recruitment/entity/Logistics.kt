/*
 * Gson maps three snake_case fields. The elements of logistics_label are typed Any, so their
 * parsed shape depends on the JSON content.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Logistics(
    @SerializedName("driving_license") val drivingLicense: String?, // 证件齐全（机动车牌照、驾驶证件、道路运输证）  0：否 1：是
    @SerializedName("logistics_label") val logisticsLabel: List<Any>?,
    @SerializedName("recruit_people") val recruitPeople: String?,
)
