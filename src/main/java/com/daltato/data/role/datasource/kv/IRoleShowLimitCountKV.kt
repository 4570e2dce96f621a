/*
 * Declares a key-value store contract for nullable Int values addressed by a string key, with a
 * fallback value supplied on read.
 */
package com.daltato.data.role.datasource.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KVDefault
import annotation.MethodGet as KVGet
import annotation.ParameterMarker as KVKey
import annotation.CellItem as KVSave
import annotation.ParameterTag as KVValue

@Keep
interface IRoleShowLimitCountKV {

    @KVSave
    fun save(@KVKey key: String, @KVValue value: Int?)

    /**
     * The parameter marked with the default annotation is passed alongside the key.
     */
    @KVGet
    fun get(@KVKey key: String, @KVDefault value: Int?): Int?

    companion object
}
