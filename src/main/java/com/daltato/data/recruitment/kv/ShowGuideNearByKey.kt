/*
 * Declares a KvSave/KvGet pair for a Long under one KvKey; both the saved value and the KvDefault
 * are non-null Long, while getLastTime's declared return type is Long?.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface ShowGuideNearByKey {

    @KvGet
    fun getLastTime(@KvKey key: String, @KvDefault time: Long): Long?

    @KvSave
    fun saveLastTime(
        @KvKey key: String,
        @KvValue value: Long
    )

    companion object
}
