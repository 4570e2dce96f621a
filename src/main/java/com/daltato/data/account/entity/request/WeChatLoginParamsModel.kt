/*
 * Bundles nullable string fields and one string-to-string map into an immutable value, each
 * defaulting to null so callers pass only what they have.
 */
package com.daltato.data.account.entity.request

import androidx.annotation.Keep

@Keep
data class WeChatLoginParamsModel(
    val pagereferrer: String? = null,
    val openId: String? = null,
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val unionid: String? = null,
    val tel: String? = null,
    val code: String? = null,
    val type: String? = null,
    val refid: String? = null,
    val shareSource: String? = null,
    val datarangerDeviceId:String? = null,
    val pushMap:Map<String,String>? = null,
)
