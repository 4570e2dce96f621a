/*
 * Caches a factory configuration string and a request-day string, each under one string marker.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface KeyFactoryConfigCache {
    companion object {
        /**
         * The constant's value is its own name.
         */
        const val KEY_CONFIG = "KEY_CONFIG"
    }

    /**
     * The marker is named channel here but key in getConfig. It is the single leading marker in
     * both methods.
     */
    @SetMethod
    fun saveConfig(@ParameterMarker channel: String, @ParameterTag data: String)

    @GetMethod
    fun getConfig(@ParameterMarker key: String, @ParameterFlag config: String): String?

    @SetMethod
    fun saveRequestDay(@ParameterMarker channel: String, @ParameterTag data: String)

    /**
     * Returns String? with a non-null fallback, the same as getConfig.
     */
    @GetMethod
    fun getRequestDay(@ParameterMarker key: String, @ParameterFlag day: String): String?
}
