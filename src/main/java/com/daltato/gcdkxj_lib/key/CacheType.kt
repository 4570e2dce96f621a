/*
 * Declares a string key-value store whose implementation comes from KvStore.getService, offering
 * save, read with a caller-supplied default and delete by key, plus the key names used to remember
 * first-run state.
 */
package com.daltato.gcdkxj_lib.key

import androidx.annotation.Keep
import annotation.CellItem as MethodAction
import annotation.MethodFlag
import annotation.MethodGet as MethodResult
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import app.storage.KvStoreProvider as KvStore

@Keep
interface CacheType {

    @MethodAction
    fun save(@ParameterMarker key: String, @ParameterTag value: String)

    /** 通过name获取相应的Cache */
    @MethodResult
    fun get(
        @ParameterMarker key: String,
        @ParameterFlag defaultValue: String,
    ): String

    @MethodFlag
    fun delete(@ParameterMarker key: String)

    companion object {
        /** 首次进入时已同意隐私政策的标记 */
        const val KEY__FIRST_JOIN_GDJG = "KEY_JOIN_GDJG"

        /** 第一次打开授权界面 */
        const val KEY__FIRST_JOIN_AUTHORIZATION = "KEY__FIRST_JOIN_AUTHORIZATION"


        // The getter calls getService on every access instead of keeping the result in a field.
        val instance: CacheType
            get() = KvStore.getService(CacheType::class.java)
    }
}
