/*
 * Persists per-identify dialog counters, dates and timestamps in a lazily obtained key-value
 * store. Every key is the session prefix, then identify, then a fixed suffix, so records are kept
 * apart per prefix and per dialog. A blank identify makes getters return null and setters do
 * nothing; otherwise getters pass -1 as the fallback, which DialogFrequencyGuard reads as never
 * recorded.
 */
package app.dialog

import app.storage.KeyValueStore
import app.storage.KvStoreProvider
import app.session.UserSession

/**
 * 弹窗持久化存储 —— 封装展示记录/间隔/点击/关闭等数据的读写。
 */
object DialogStorage {

    // ── 展示间隔 ──

    fun getSpaceHour(identify: String?): Long? {
        if (identify.isNullOrBlank()) return null
        val prefix = UserSession.getPrefix()
        // With prefix p and identify pop the key is ppop_space_hour; a null prefix contributes
        // nothing, giving pop_space_hour.
        return getPreferences().getLong(
            "${prefix ?: ""}${identify}_space_hour", -1L
        )
    }

    fun setSpaceHour(identify: String?, value: Long) {
        if (identify.isNullOrBlank()) return
        val prefix = UserSession.getPrefix()
        // Stores the epoch milliseconds written by DialogFrequencyGuard.recordSpaceHour.
        getPreferences().putLong(
            "${prefix ?: ""}${identify}_space_hour", value
        )
    }

    // ── 点击间隔 ──

    fun getClickSpace(identify: String?): Long? {
        if (identify.isNullOrBlank()) return null
        val prefix = UserSession.getPrefix()
        return getPreferences().getLong(
            "${prefix ?: ""}${identify}_click_space", -1L
        )
    }

    fun setClickSpace(identify: String?, value: Long) {
        if (identify.isNullOrBlank()) return
        val prefix = UserSession.getPrefix()
        getPreferences().putLong(
            "${prefix ?: ""}${identify}_click_space", value
        )
    }

    // ── 关闭间隔 ──

    fun getCloseSpace(identify: String?): Long? {
        if (identify.isNullOrBlank()) return null
        val prefix = UserSession.getPrefix()
        return getPreferences().getLong(
            "${prefix ?: ""}${identify}_close_space", -1L
        )
    }

    fun setCloseSpace(identify: String?, value: Long) {
        if (identify.isNullOrBlank()) return
        val prefix = UserSession.getPrefix()
        getPreferences().putLong(
            "${prefix ?: ""}${identify}_close_space", value
        )
    }

    // ── 每日总次数上限 ──

    fun getDailyLimit(identify: String?): Int? {
        if (identify.isNullOrBlank()) return null
        val prefix = UserSession.getPrefix()
        // Holds the running show count that isBelowDailyLimit compares against the configured
        // daily_limit.
        return getPreferences().getInt(
            "${prefix ?: ""}${identify}_daily_limit", -1
        )
    }

    fun setDailyLimit(identify: String?, value: Int) {
        if (identify.isNullOrBlank()) return
        val prefix = UserSession.getPrefix()
        getPreferences().putInt(
            "${prefix ?: ""}${identify}_daily_limit", value
        )
    }

    // ── 每日计数日期 ──

    fun getDailyNum(identify: String?): Int? {
        if (identify.isNullOrBlank()) return null
        val prefix = UserSession.getPrefix()
        // Holds the getTodayKey value of the day the display count was last started or restarted.
        return getPreferences().getInt(
            "${prefix ?: ""}${identify}_daily_num", -1
        )
    }

    fun setDailyNum(identify: String?, value: Int) {
        if (identify.isNullOrBlank()) return
        val prefix = UserSession.getPrefix()
        getPreferences().putInt(
            "${prefix ?: ""}${identify}_daily_num", value
        )
    }

    // ── 展示次数上限 ──

    fun getDisplayLimit(identify: String?): Int? {
        if (identify.isNullOrBlank()) return null
        val prefix = UserSession.getPrefix()
        // Holds the per-day show count, which updateDailyRecord restarts each new day.
        return getPreferences().getInt(
            "${prefix ?: ""}${identify}_display_limit", -1
        )
    }

    fun setDisplayLimit(identify: String?, value: Int) {
        if (identify.isNullOrBlank()) return
        val prefix = UserSession.getPrefix()
        getPreferences().putInt(
            "${prefix ?: ""}${identify}_display_limit", value
        )
    }

    /**
     * SYNCHRONIZED lazy calls KvStoreProvider.get at most once, even when several threads make the
     * first access together, and later calls reuse that store.
     */
    private val preferences: Lazy<KeyValueStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KvStoreProvider.get()
    }

    fun getPreferences(): KeyValueStore {
        return preferences.value
    }
}
