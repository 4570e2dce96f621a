/*
 * Per-job entry pairing a job id with a look flag and price info.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class InfoStatusListNetModel(
    val jobId: String?,
    val isLook: Boolean?,
    val priceInfo: PriceInfoEntity?,
)
