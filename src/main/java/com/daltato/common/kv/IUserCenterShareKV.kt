/*
 * Tracks a user-center dialog. It keeps a per-day show count keyed by the formatted date and a
 * user-prefixed next-show timestamp. Every companion helper obtains storage through getKv.
 * incrementTodayCount depends on getTodayShowCount, reading the current count and then writing the
 * count plus one.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod
import app.date.formatTimestamp
import app.session.UserSession
import app.storage.KvStoreProvider

@Keep
interface IUserCenterShareKV {

    @SetMethod
    fun saveInt(@ParameterMarker key: String, @ParameterTag value: Int?)

    /**
     * The fallback defaults to null, so getInt(key) can be called with the key alone, as
     * getTodayShowCount does.
     */
    @GetMethod
    fun getInt(@ParameterMarker key: String, @ParameterFlag value: Int? = null): Int?


    @SetMethod
    fun saveLong(@ParameterMarker key: String, @ParameterTag value: Long?)

    /**
     * Unlike getInt, this method has no default fallback, so callers must pass one, even if it is
     * null.
     */
    @GetMethod
    fun getLong(@ParameterMarker key: String, @ParameterFlag value: Long?): Long?

    companion object {
        fun getKv(): IUserCenterShareKV =
            KvStoreProvider.makeSingleton(IUserCenterShareKV::class.java)
        /**
         * 获取今天的弹窗次数
         */
        fun getTodayShowCount(): Int {
            val kv = getKv()
            // The formatted date is the whole key, with no user prefix, so all accounts on the
            // device share one count per date, and a new date starts again from nothing stored.
            val key = System.currentTimeMillis().formatTimestamp("yyyy-MM-dd")
            val count = kv.getInt(key)
            // getInt was given a null fallback, so an unset day returns null and is reported as 0.
            return count ?: 0
        }

        /**
         * 当前弹窗次数加1（今天内）
         */
        fun incrementTodayCount() {
            val kv = getKv()
            val key = System.currentTimeMillis().formatTimestamp("yyyy-MM-dd")
            // Reads the current count again instead of reusing kv. A stored 2 becomes 3, and an
            // unset day becomes 0 + 1 = 1.
            val count = getTodayShowCount() + 1
            kv.saveInt(key, count)
        }

        /**
         * 保存下次显示的时间（三天后显示）
         */
        fun saveNextCloseTime() {
            // 259200000 ms is 3 × 24 × 60 × 60 × 1000, three days from now. This key carries the
            // signed-in user's prefix, unlike the date keys.
            val kv = getKv()
            // 生成key
            val key = "${UserSession.getPrefix() ?: ""}user_center_time"
            // 保存当前时间戳 + 3天
            kv.saveLong(key, System.currentTimeMillis() + 259200000L)
        }
    }
}
