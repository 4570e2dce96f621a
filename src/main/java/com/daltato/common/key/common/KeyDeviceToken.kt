/*
 * Declares a key-value storage contract for device identifiers: one device token, plus OAID,
 * Android ID and MEID values, each addressed by a @ParameterMarker key string. The companion
 * builds the implementation through KvStoreProvider and wraps the OAID read under a fixed key.
 */
package com.daltato.common.key.common

import androidx.annotation.Keep
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import app.storage.KvStoreProvider

/**
 * 获取DeviceToken
 */
@Keep
interface KeyDeviceToken {

    @MethodGet
    fun get(@ParameterFlag deviceToken: String = ""): String?

    @MethodSave
    fun save(@ParameterTag deviceToken: String)

    @MethodGet
    fun getOAID(@ParameterMarker oaidKey: String, @ParameterFlag id: String): String?

    @MethodSave
    fun saveOAID(@ParameterMarker key: String, @ParameterTag value: String)

    @MethodGet
    fun getAndroidId(@ParameterMarker oaidKey: String, @ParameterFlag id: String): String?

    @MethodSave
    fun saveAndroidId(@ParameterMarker key: String, @ParameterTag value: String)

    @MethodGet
    fun getMEID(@ParameterMarker oaidKey: String, @ParameterFlag id: String): String?

    @MethodSave
    fun saveMEID(@ParameterMarker key: String, @ParameterTag value: String)

    companion object{
        fun getKeyDeviceToken(): KeyDeviceToken{
            return KvStoreProvider.create(KeyDeviceToken::class.java)
        }
        fun getOaid():String{
            // Reads with the fixed key "oaid" and an empty @ParameterFlag argument, and turns a
            // null result into an empty string so callers never get null.
            return getKeyDeviceToken().getOAID("oaid", "") ?: ""
        }
    }
}
