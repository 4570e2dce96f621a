/*
 * Holds eight nullable strings and copies them into the domain ExtInfoEntity.
 */
package com.daltato.data.recharge.entity

import androidx.annotation.Keep
import com.daltato.model.recharge.ExtInfoEntity

@Keep
data class ExtInfoNetModel(
    val appId: String?,
    val timeStamp: String?,
    val nonceStr: String?,
    val `package`: String?,
    val signType: String?,
    val paySign: String?,
    val partnerId: String?,
    val prepayId: String?
) {
    /**
     * Arguments are passed by position, so reordering either constructor's parameters would
     * silently swap values.
     */
    fun asEntity() = ExtInfoEntity(appId, timeStamp, nonceStr, `package`, signType, paySign, partnerId, prepayId)
}
