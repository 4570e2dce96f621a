/*
 * Declares KvSave/KvGet pairs for nullable Int, Long and Boolean values, each pair addressed by a
 * single KvKey string and named after its type.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface IShareStatusKV {
    /**
     * Each getter takes a KvDefault of its own nullable type, so null can be passed as the
     * default.
     */
    @KvGet
    fun getInt(@KvKey key: String, @KvDefault value: Int?): Int?

    @KvSave
    fun saveInt(
        @KvKey key: String,
        @KvValue value: Int?
    )

    @KvGet
    fun getLong(@KvKey key: String, @KvDefault value: Long?): Long?

    @KvSave
    fun saveLong(
        @KvKey key: String,
        @KvValue value: Long?
    )

    @KvGet
    fun getBoolean(@KvKey key: String, @KvDefault value: Boolean?): Boolean?

    @KvSave
    fun saveBoolean(
        @KvKey key: String,
        @KvValue value: Boolean?
    )


    companion object
}
