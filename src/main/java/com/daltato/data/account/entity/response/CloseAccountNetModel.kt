package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * Answer to a close-account request that still needs the user's confirmation: errcode "confirm"
 * (plain confirmation) or "integral_confirm" (points will be lost, integral = current points);
 * confirm is the value to send back with the SMS code.
 */
@Keep
data class CloseAccountNetModel(
    val errcode: String? = null,
    val confirm: Int? = null,
    val integral: Int? = null,
) : BaseData()
