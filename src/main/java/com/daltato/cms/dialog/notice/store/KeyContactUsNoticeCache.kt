/*
 * Counts closes of a contact-us notice for each page type, keeping one string of the form
 * date|count through the key-value provider. Each companion helper builds the key with
 * cacheKeyFor, reads the raw string with getCloseCount and splits it on the bar. recordClose reads
 * the old count before it writes the new string with saveCloseCount.
 */
package com.daltato.cms.dialog.notice.store

import androidx.annotation.Keep
import annotation.CellItem
import annotation.MethodGet as KvGet
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import app.date.DateUtils
import app.storage.KvStoreProvider as KvStoreProviderHolder
import app.text2.toIntOrZero

@Keep
interface KeyContactUsNoticeCache {
    companion object {
        fun getCache(): KeyContactUsNoticeCache {
            return KvStoreProviderHolder.get(KeyContactUsNoticeCache::class.java)
        }
        /**
         * Returns the count first and the parsed date second, or null when nothing is stored. A
         * value with no bar gives the same text to both parts.
         */
        fun getCloseRecord(pageType: String): Pair<Int, Long>? {
            val cloestNumber = getCache().getCloseCount(cacheKeyFor(pageType)) ?: return null
            val split = cloestNumber.split("|")
            val first = split.first()
            val date = DateUtils.parse(first, "yyyy-MM-dd")
            val last = split.last().toIntOrZero()
            return last to date
        }

        /**
         * 今天是否关闭
         */
        fun isClosedToday(pageType: String): Boolean {
            // True only when the stored date part equals today's formatted date; the count is
            // ignored.
            val cloestNumber = getCache().getCloseCount(cacheKeyFor(pageType)) ?: return false
            val first = cloestNumber.split("|").firstOrNull()
            return first == DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        }

        /**
         * 获取关闭次数
         */
        fun getCloseTimes(pageType: String): Int {
            val cloestNumber = getCache().getCloseCount(cacheKeyFor(pageType)) ?: return 0
            return cloestNumber.split("|").last().toIntOrZero()
        }

        /**
         * 记录关闭次数
         */
        fun recordClose(pageType: String) {
            // The count is not reset on a new day: a stored <old date>|2 becomes <today>|3,
            // because only the date part is replaced.
            val today = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
            val times = getCloseTimes(pageType)
            getCache().saveCloseCount(cacheKeyFor(pageType), "$today|${times + 1}")
        }

        /**
         * 获取缓存key
         */
        fun cacheKeyFor(pageType: String): String {
            // Only main gets its own key, KeyContactUsNoticeCachemain. recruit_detail and every
            // other page type share the base key, which is also the default key of getCloseCount.
            return when (pageType) {
                "main" -> "KeyContactUsNoticeCache$pageType"
                "recruit_detail" -> "KeyContactUsNoticeCache"
                else -> "KeyContactUsNoticeCache"
            }
        }
    }

    @KvGet
    fun getCloseCount(@ParameterMarker key: String = "KeyContactUsNoticeCache", @ParameterFlag value: String? = null): String?

    @CellItem
    fun saveCloseCount(@ParameterMarker key: String, @ParameterTag count: String)
}
