package com.daltato.common.kv

import androidx.annotation.Keep

import kvannotation.KVDefault
import kvannotation.KVGet
import kvannotation.KVKey
import kvannotation.KVSave
import kvannotation.KVValue

@Keep
interface TurntableConfKV {

    companion object {
        /**
         * Storage key to pass as key to get and save.
         */
        const val KEY = "TurntableConf"
    }

    /**
     * Returns value when nothing is stored under key.
     */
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
