/*
 * Stores "don't show next time" choices for several prompts as String or Boolean values under two
 * string markers, a key and a show key. The companion declares the prompt keys. CloseNext carries
 * a next-day timestamp and two close counters. The save and get methods here accept only String or
 * Boolean, so storing a CloseNext requires the caller to turn it into a String first.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

/**
 * 根据需求保存 下次不显示
 */
@Keep
interface ICloseNextShow {
    companion object {
        /**
         * For these six constants the stored string equals the constant's name. Renaming a
         * constant leaves the key unchanged, but editing the string makes values saved under the
         * old text unreachable through the new key.
         */
        const val ICloseNextShowKeyPushSetting: String = "ICloseNextShowKeyPushSetting" //推送设置
        const val ICloseNextShowKeyRealNameToast: String = "ICloseNextShowKeyRealNameToast" //实名认证提示
        const val ICloseNextShowKeyPerfectHead: String = "ICloseNextShowKeyPerfectHead" //完善头像
        const val ICloseNextShowKeyPerfectIntrocude: String = "ICloseNextShowKeyPerfectIntrocude" //完善自我介绍
        const val ICloseNextShowKeyPerfectIntrocudeToast: String =
            "ICloseNextShowKeyPerfectIntrocudeToast" //完善自我介绍提示
        const val ICloseNextShowKeyFollowYPOA: String = "ICloseNextShowKeyFollowYPOA"


        const val CLOSE_NEXT_SHOW_KEY_IM_PUSH_SETTING =
            "close_new_show_key_im_push_setting"//IM推送设置，关闭下次不显示

    }

    /**
     * alreadyCloseCounts defaults to 0, so a fresh record needs only the timestamp and the
     * close-after count. All fields are var and can be updated in place.
     */
    @Keep
    data class CloseNext(
        var nextDayMilliseconds: Long,
        var countsAfterAlwaysClose: Int,
        var alreadyCloseCounts: Int = 0
    )

    /**
     * This is the String overload of save. The type of the last argument decides whether Kotlin
     * calls this overload or the Boolean one.
     */
    @SetMethod
    fun save(
        @ParameterMarker key: String, @ParameterMarker
        showKey: String,
        @ParameterTag bean: String
    )

    /**
     * Returns a non-null String, with defaultStr as the fallback.
     */
    @GetMethod
    fun get(
        @ParameterMarker userId: String, @ParameterMarker
        type: String,
        @ParameterFlag defaultStr: String
    ): String

    @SetMethod
    fun save(
        @ParameterMarker key: String, @ParameterMarker
        showKey: String,
        @ParameterTag bean: Boolean
    )

    /**
     * Reads values written by the Boolean save. The method has its own name rather than
     * overloading get.
     */
    @GetMethod
    fun getBoolean(
        @ParameterMarker userId: String, @ParameterMarker
        type: String,
        @ParameterFlag defaultStr: Boolean
    ): Boolean
}
