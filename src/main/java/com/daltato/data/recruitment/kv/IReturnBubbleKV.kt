/*
 * Declares one KvSave/KvGet pair for a nullable String under a single KvKey; the getter also takes
 * a KvDefault, and the companion object is empty.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface IReturnBubbleKV {

    @KvGet
    fun getCloseEntity(@KvKey key: String, @KvDefault value: String?): String?

    @KvSave
    fun saveCloseEntity(
        @KvKey key: String,
        @KvValue value: String?
    )

    companion object
}
