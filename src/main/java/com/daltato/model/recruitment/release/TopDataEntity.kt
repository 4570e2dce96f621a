/*
 * Pairs a JobTopStatusEntity with a plan end date-time string; either may be null.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep

@Keep
data class TopDataEntity(
    val jobTopStatus: JobTopStatusEntity?,
    val planEndDateTime: String?
)
