/*
 * Keeps Boolean ad-configuration flags keyed by a string, with a read that takes a fallback, a
 * write, and a delete for one key.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.MethodFlag
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

/**
 * 保存广告策略
 */
@Keep
interface IAdConfig {
    companion object {
        /**
         * The string passed as the key when recording whether the ad configuration fetch failed.
         */
        const val AD_CONFIG_FETCH_FAILED = "ad_config_fetch_failed"
    }

    /**
     * The Boolean argument is declared non-null, so a caller must choose false or true for the
     * case where nothing is stored.
     */
    @GetMethod
    fun get(@ParameterMarker adConfigFetch: String, @ParameterFlag defaultValue: Boolean): Boolean

    @SetMethod
    fun save(@ParameterMarker ad_config_fetch_failed: String, @ParameterTag isFetchFailed: Boolean)


    /**
     * 某个key下的所有数据都删除
     */
    @MethodFlag
    fun delete(@ParameterMarker key:String)
}
