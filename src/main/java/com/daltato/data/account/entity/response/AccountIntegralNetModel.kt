/*
 * Holds three integral amounts as nullable strings, each null by default, in a BaseData subclass.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class AccountIntegralNetModel(
    val integral: String? = null,
    val expend_integral: String? = null,
    val temporary_integral: String? = null,
) : BaseData()
