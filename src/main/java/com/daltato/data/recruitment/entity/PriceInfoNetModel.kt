/*
 * Price entry holding a price id and an optional integer free count.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class PriceInfoNetModel(
    val priceId: String?,
    val freeCount: Int?,
)
