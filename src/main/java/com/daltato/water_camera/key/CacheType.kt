/*
 * Declares a key-value cache as an annotated interface; the implementation comes from
 * KvStoreProvider.create, which receives this interface's class. Save and get are overloaded for
 * String and Boolean values, and delete takes only a key. The companion constants are key names
 * that callers pass in.
 */
package com.daltato.water_camera.key

import androidx.annotation.Keep
import annotation.MethodFlag
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import app.storage.KvStoreProvider

@Keep
interface CacheType {
    @MethodSave
    fun save(@ParameterMarker key: String, @ParameterTag value: String)

    @MethodSave
    fun save(@ParameterMarker key: String, @ParameterTag value: Boolean)

    @MethodGet
    fun get(@ParameterMarker key: String, @ParameterFlag defaultValue: String): String

    @MethodGet
    fun get(@ParameterMarker key: String, @ParameterFlag value: Boolean): Boolean

    @MethodFlag
    fun delete(@ParameterMarker key: String)

    companion object {
        const val KEY_FIRST_GET_CAMERA_PERMISSION = "KEY_FIRST_GET_CAMERA_PERMISSION"//首次获取拍照权限

        const val KEY_SCHEME_JOIN_CODE = "KEY_SCHEME_JOIN_CODE"

        const val KEY_SUCCESS_MAP = "KEY_SUCCESS_MAP"

        const val KEY_WATER_MARK_MAP = "KEY_WATER_MARK_MAP"

        // Calling this hands the interface class to the provider, so the method and parameter
        // annotations above describe the implementation it returns.
        fun createCacheType(): CacheType = KvStoreProvider.create(CacheType::class.java)
    }

}
