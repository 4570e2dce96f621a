/*
 * Reads and writes two values for a factory certification guide dialog, each under a type string:
 * a nullable millisecond timestamp and a show-count string. getKv obtains the instance from
 * KvStoreProvider.makeSingleton, so callers use the interface without writing an implementation of
 * their own.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod
import app.storage.KvStoreProvider

/**
 * 工厂认证引导弹窗
 */
@Keep
interface FactoryGuideKv {
    companion object {
        const val FACTORY_KEY = "factory_time"
        const val FACTORY_SHOW_KEY = "factory_show_time"

        /**
         * Each call asks the provider again with this interface's class, so callers can call getKv
         * at the point of use instead of holding a reference.
         */
        fun getKv(): FactoryGuideKv = KvStoreProvider.makeSingleton(FactoryGuideKv::class.java)
    }

    /**
     * 获取策略控制的时间
     * @param time 时间戳毫秒
     */
    @GetMethod
    fun getTime(@ParameterMarker type: String, @ParameterFlag time: Long?): Long?

    /**
     * 保存策略控制的时间
     * @param second 时间戳毫秒
     */
    @SetMethod
    fun saveTime(@ParameterMarker type: String, @ParameterTag second: Long)

    /**
     * 获取弹窗显示次数时间key
     */
    @GetMethod
    fun getShowNum(@ParameterMarker type: String, @ParameterFlag time: String): String

    /**
     * 保存弹窗显示次数时间key
     */
    @SetMethod
    fun saveShowNum(@ParameterMarker type: String, @ParameterTag second: String)
}
