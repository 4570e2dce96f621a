/*
 * Caches deep-link data and install attribution data as strings, each pair of methods keyed by a
 * single day marker.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface KeyAppDeepLinkCache {
    companion object {
        // 新用户安装广告投放渠道信息数据
        const val ATTRIBUTION_KEY = "attribution_key"

        /**
         * Companion key for the deep-link data, alongside ATTRIBUTION_KEY.
         */
        const val ALINK_KEY = "alink_key"
    }

    @SetMethod
    fun saveALinkData(@ParameterMarker day: String, @ParameterTag data: String)

    /**
     * Returns String? although the fallback is non-null, so callers must handle null.
     */
    @GetMethod
    fun getALinkData(@ParameterMarker day: String, @ParameterFlag data: String): String?

    @SetMethod
    fun saveAttributionData(@ParameterMarker day: String, @ParameterTag data: String)

    /**
     * Reads values written by saveAttributionData. The return type is nullable, like getALinkData.
     */
    @GetMethod
    fun getAttributionData(@ParameterMarker day: String, @ParameterFlag data: String): String?
}
