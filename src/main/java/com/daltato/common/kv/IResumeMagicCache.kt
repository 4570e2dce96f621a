/*
 * Keeps banner state for each user id and key: a config string, click and no-click counters, a
 * no-click day, a next time, today's successful clicks and shows, and a recruit watch count. Each
 * value has its own save and get pair. In every pair the saved type matches the get's return type
 * and its fallback type. The companion declares two Int constants, 3 and 7.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface IResumeMagicCache {
    companion object {
        const val DEFAULT_COILED_TIME = 3
        const val DEFAULT_CLOSE_DAY = 7

    }

    /**
     * The config is a single string, so the caller must encode any structured data before saving
     * and decode it after getBannerConfig.
     */
    @SetMethod
    fun saveBannerConfig(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterTag data: String
    )

    /**
     * The return type is non-null String, so the passed fallback is the value a caller checks to
     * detect the unset case.
     */
    @GetMethod
    fun getBannerConfig(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterFlag data: String
    ): String

    /**
     * Stores the whole count. With a fallback of 0, the first display yields 0 + 1 = 1 to save.
     */
    @SetMethod
    fun saveBannerNoClickTimes(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterTag data: Int
    )

    @GetMethod
    fun getBannerNoClickTimes(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterFlag time: Int
    ): Int

    /**
     * Long value, read back with getBannerNoClickDay and its Long fallback.
     */
    @SetMethod
    fun saveBannerNoClickDay(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterTag data: Long
    )

    @GetMethod
    fun getBannerNoClickDay(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterFlag time: Long
    ): Long

    /**
     * Int counter separate from saveBannerNoClickTimes. Mixing the two up would swap click and
     * no-click counts.
     */
    @SetMethod
    fun saveBannerClickTimes(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterTag data: Int
    )

    @GetMethod
    fun getBannerClickTimes(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterFlag time: Int
    ): Int

    /**
     * Long value. Pass a Long fallback to getBannerNextTime when none is stored.
     */
    @SetMethod
    fun saveBannerNextTime(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterTag data: Long
    )

    @GetMethod
    fun getBannerNextTime(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterFlag time: Long
    ): Long


    /**
     * 今日点击成功
     */
    @SetMethod
    fun saveBannerOkClickToday(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterTag data: Long
    )

    /**
     * The success count for today is a Long, while the click counters above are Int. Combining
     * them needs toLong().
     */
    @GetMethod
    fun getBannerOkClickToday(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterFlag day: Long
    ): Long

    /**
     * 今日弹出次数
     */
    @SetMethod
    fun saveBannerShowToday(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterTag data: Long
    )

    /**
     * The show count for today is also a Long, paired with saveBannerShowToday.
     */
    @GetMethod
    fun getBannerShowToday(
        @ParameterMarker userId: String,
        @ParameterMarker key: String,
        @ParameterFlag day: Long
    ): Long

    /**
     * Int counter with the same user id and key markers as the banner methods.
     */
    @SetMethod
    fun saveRecruitWatchTimes(
        @ParameterMarker userId: String, @ParameterMarker key: String,
        @ParameterTag data: Int
    )

    @GetMethod
    fun getRecruitWatchTimes(
        @ParameterMarker userId: String, @ParameterMarker key: String,
        @ParameterFlag time: Int
    ): Int
}
