/*
 * Request body pairing a job id with a real-name switch value.
 */
package com.daltato.data.recruitment.entity.request

import androidx.annotation.Keep

@Keep
data class RealNameRequestParamsModel(
    val jobId: String?,
    val realNameSwitch : String?
)
