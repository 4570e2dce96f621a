/*
 * Declares Long reads and writes in the key-value store: get returns the value under the given key
 * or the asLong default, and save writes a value under a key.
 */
package com.daltato.ypAd.action

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface SplashAdAction {

    @KvGet
    fun get(
        @KvKey isHot: String,
        @KvDefault asLong: Long
    ): Long

    @KvSave
    fun save(@KvKey key: String, @KvValue hotBackTime: Long)

    companion object
}
