package com.daltato.model.recruitment

import androidx.annotation.Keep

/**
 *  招工信息信息.
 */
@Keep
data class PriceInfoEntity(
    val priceId: String?,
    val freeCount: Int?
)
