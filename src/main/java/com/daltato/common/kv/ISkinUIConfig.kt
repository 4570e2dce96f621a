/*
 * Skin theme configuration built on an interface that KVFactory.create turns into a store object.
 * The companion holds size constants and a LiveData seeded once, at companion initialisation, with
 * the stored theme code. Nothing shown updates that LiveData when save is called.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

import annotation.ParameterFlag as KVDefault
import annotation.MethodGet as KVGet
import annotation.CellItem as KVSave
import annotation.ParameterTag as KVValue

import app.storage.KvStoreProvider as KVFactory

@Keep
interface ISkinUIConfig {
    companion object {
        const val NORMAL_HEIGHT = 65f

        const val OFFSET_HEIGHT = 98f

        const val LIMIT_HEIGHT = 80

        /**
         * 新年专属皮肤
         */
        const val NEW_YEAR_CODE = 2

        /**
         * Mutable and separate from the stored code; nothing shown reads it.
         */
        var defaultSkinCode = 1

        /**
         * 当前主题 code
         */
        val skinConfigLiveData = MutableLiveData(loadSkinConfig())

        /**
         * Calls KVFactory.create on every use rather than caching an instance.
         */
        fun getConfig(): ISkinUIConfig = KVFactory.create(ISkinUIConfig::class.java)

        fun loadSkinConfig(): Int {
            return getConfig().getSkinConfig()
        }
    }

    /**
     * 当前主题 code
     */
    @KVGet
    fun getSkinConfig(
        @KVDefault
        code: Int = 1
    ): Int

    /**
     * 当前主题 code
     */
    @KVSave
    fun save(
        @KVValue
        theme: Int
    )

}
