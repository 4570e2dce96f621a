/*
 * Declares two KvSave/KvGet pairs, each addressed by two KvKey strings: one pair holds a Boolean
 * flag and the other an Int count, and each getter takes a KvDefault value of the same type. @Keep
 * retains the interface through code shrinking.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface IRecruitmentDetailShare {
    @KvSave
    fun save(
        @KvKey key: String,
        @KvKey accountFlag: String,
        @KvValue isCheck: Boolean
    )

    @KvGet
    fun get(
        @KvKey userId: String,
        @KvKey key: String,
        @KvDefault clicked: Boolean
    ): Boolean

    @KvSave
    fun saveCount(
        @KvKey key: String,
        @KvKey accountFlag: String,
        @KvValue count: Int
    )

    @KvGet
    fun getCount(
        @KvKey userId: String,
        @KvKey key: String,
        @KvDefault count: Int
    ): Int

    /**
     * Fixed key names exposed as compile-time constants, usable without an instance.
     */
    companion object {
        const val shareClickTopKey = "FindWorkerDetailShareClick_Top"

        const val shareShowTopKey = "FindWorkerDetailShareShow_Top"
    }
}
