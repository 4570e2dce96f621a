/*
 * Declares a string read that takes a key and a caller-supplied fallback, and a write for the same
 * key. KEY is a shared key name that callers can pass.
 */
package com.daltato.common.kv

import androidx.annotation.Keep

import annotation.ParameterFlag as KVDefault
import annotation.MethodGet as KVGet
import annotation.ParameterMarker as KVKey
import annotation.CellItem as KVSave
import annotation.ParameterTag as KVValue

@Keep
interface TurntableConfKV {

    companion object {
        const val KEY = "TurntableConf"
    }

    @KVGet
    fun get(
        @KVKey key: String,
        @KVDefault value: String
    ): String

    @KVSave
    fun save(
        @KVKey key: String,
        @KVValue value: String
    )

}
