/*
 * Gathers the string keys for IM settings and for the points-consumption dialog switches, and
 * declares a save and get pair that takes one of those keys. Neither method has a body here. The
 * aliased annotations mark which parameter is the key, which is the value and which is the
 * default.
 */
package com.daltato.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface ImGlobalSwitchKey {
    companion object {

        const val IM_IS_NEED_AUTH = "IM_IS_NEED_AUTH"

        /**
         * The stored string has no underscores, unlike the constant's name, so always use the
         * constant instead of retyping its name.
         */
        const val IM_KEY_TYPE = "IMKEYTYPE"

        const val IM_SUPPORT_DAYS = "IM_SUPPORT_DAYS"

        const val IM_RTC_RTCAPPID = "IM_RTC_RTCAPPID"

        const val IM_RTC_TOKEN = "IM_RTC_TOKEN"

        const val IM_ACCOUNT_LIST = "IM_ACCOUNT_LIST"

        /**
         * key 发活动弹窗  (消耗点数弹窗)
         */
        const val CONSUMPTION_POINTS_WINDOW_WORK =
            "CONSUMPTION_POINTS_WINDOW_WORK"

        /**
         * key 发活动弹窗 (消耗点数弹窗)-招工
         */
        const val CONSUMPTION_POINTS_WINDOW_JOB =
            "CONSUMPTION_POINTS_WINDOW_JOB"

        /**
         * key 发活动弹窗 (消耗点数弹窗)-物流求职
         */
        const val CONSUMPTION_POINTS_WINDOW_JOB_LOGISTICS =
            "CONSUMPTION_POINTS_WINDOW_JOB_LOGISTICS"

    }

    @KvSave
    fun saveSwitch(
        @KvKey key: String,
        @KvValue value: String?
    )

    /**
     * Read with the same companion key that was passed to saveSwitch.
     */
    @KvGet
    fun getSwitch(
        @KvKey key: String,
        @KvDefault defaultValue: String?
    ): String?
}
