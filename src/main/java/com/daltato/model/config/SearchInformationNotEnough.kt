/*
 * Gson model with two nullable strings read from the goto_zone_button and information_guide JSON
 * keys.
 */
package com.daltato.model.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SearchInformationNotEnough(
    @SerializedName("goto_zone_button")
    val gotoZoneButton: String?,
    @SerializedName("information_guide")
    val informationGuide: String?
)
