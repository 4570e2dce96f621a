/*
 * Immutable holder of nullable values, all defaulting to null; pushMap carries string key-value
 * pairs.
 */
package com.daltato.data.account.entity.request

import androidx.annotation.Keep

@Keep
data class OneKeyLoginParamsModel(
    val pagereferrer: String? = null,
    val token: String? = null,
    val refid: String? = null,
    val shareSource: String? = null,
    val datarangerDeviceId: String? = null,
    val pushMap: Map<String, String>? = null
)
