/*
 * Declares two KvSave/KvGet pairs keyed only by userId, each holding a Boolean; getters take a
 * non-null KvDefault and return Boolean?, and savers accept Boolean?.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface SubscribeSwitchKV {

    @KvGet
    fun getBoolean(@KvKey userId: String, @KvDefault value: Boolean): Boolean?

    @KvSave
    fun saveBoolean(
        @KvKey userId: String,
        @KvValue value: Boolean?
    )

    @KvGet
    fun getFirstAdd(@KvKey userId: String, @KvDefault value: Boolean): Boolean?

    @KvSave
    fun saveFirstAdd(
        @KvKey userId: String,
        @KvValue value: Boolean?,
    )

    companion object
}
