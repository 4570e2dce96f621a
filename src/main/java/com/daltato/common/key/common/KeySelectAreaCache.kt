/*
 * Declares a key-value storage contract for a single JSON string, read with getJson and written
 * with saveJson.
 */
package com.daltato.common.key.common

import androidx.annotation.Keep
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterTag
import app.storage.KvStoreProvider

/**
 * 本地直接的城市选择区域
 */
@Keep
interface KeySelectAreaCache {

    @MethodGet
    fun getJson(@ParameterFlag json: String): String?

    @MethodSave
    fun saveJson(@ParameterTag json: String)

    companion object {
        // Asks KvStoreProvider for an implementation on every call, and nothing is cached here.
        fun getKeySelectAreaCache(): KeySelectAreaCache {
            return KvStoreProvider.create(KeySelectAreaCache::class.java)
        }
    }
}
