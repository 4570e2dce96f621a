/*
 * Plain holder of three nullable strings, with no parceling or logic.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep

@Keep
data class FastIssueBuriedPointEntity(
    val jobId: String?,
    val fixPriceId: String?,
    val discountPrice: String?,
)
