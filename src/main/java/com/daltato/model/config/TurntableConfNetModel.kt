/*
 * Gson model of turntable settings whose string flags are read as booleans.
 */
package com.daltato.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class TurntableConfNetModel(
    @SerializedName("turntable_ad_max_times")
    val turntableAdMaxTimes: String? = null,
    @SerializedName("switch_plan")
    val switchPan: String? = null,
    @SerializedName("switch_off")
    val switchOff: String? = null
) : BaseData() {
    /**
     * True only for the exact string "1"; null, "0", "true" and every other value give false.
     */
    val isSwitchOff: Boolean get() = switchOff == "1"
    /**
     * Uses the switch_plan key, with the same rule.
     */
    val isSwitchPan: Boolean get() = switchPan == "1"
}
