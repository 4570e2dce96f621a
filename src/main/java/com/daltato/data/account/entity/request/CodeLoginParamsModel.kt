/*
 * Immutable holder of nullable values, all defaulting to null, so callers may pass any subset.
 */
package com.daltato.data.account.entity.request

import androidx.annotation.Keep

@Keep
data class CodeLoginParamsModel(
    val pagereferrer: String? = null,
    val tel: String? = null,
    val code: String? = null,
    val refid: String? = null,
    val shareSource: String? = null,
    val datarangerDeviceId: String? = null,
    val pushMap: Map<String, String>? = null
)
