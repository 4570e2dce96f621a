/*
 * Data model on BaseData where adConfig, isShow and every string in AdConfig are nullable.
 */
package com.daltato.yp_ad.rds

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class AdConfigNetModel(val adConfig: AdConfig?, val isShow: Boolean?) : BaseData() {
    /**
     * Each field is a nullable String, so any numeric use means parsing and a null check.
     */
    @Keep
    data class AdConfig(
        val intervalType: String?,
        val position: String?,
        val value: String?,
        val displayInterval: String?,
        val splashSkip: String?,
        val timeout: String?,
    )
}
