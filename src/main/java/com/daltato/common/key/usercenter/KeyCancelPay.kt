package com.daltato.common.key.usercenter

import androidx.annotation.Keep
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag

/**
 * 用户中心，记录用户支付状态及时间
 */
@Keep
interface KeyCancelPay {

    /**
     * 保存用户是否支付
     * @param userId String
     * @param value Boolean
     */
    @MethodSave
    fun save(@ParameterMarker userId: String, @ParameterTag value: Boolean)

    /**
     * 获取用户是否支付
     *
     * @param userId String
     * @param value Boolean
     * @return Boolean
     */
    @MethodGet
    fun getValue(@ParameterMarker userId: String, @ParameterFlag value: Boolean): Boolean

    /**
     * 保存时间戳
     * @param userId String
     * @param time String
     * @param timestamp Long
     */
    @MethodSave
    fun saveTime(@ParameterMarker userId: String, @ParameterMarker time: String, @ParameterTag timestamp: Long)

    /**
     * 获取保存的时间戳
     * @param time String
     * @param userId String
     * @param timestamp Long
     * @return Long
     */
    @MethodGet
    fun getLastestTime(@ParameterMarker time: String, @ParameterMarker userId: String, @ParameterFlag timestamp: Long) : Long

    @Keep
    companion object {
        /**
         * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000. The L suffix makes it a
         * Long, the same type saveTime and getLastestTime use for timestamps.
         */
        const val TIME_PERIOD = 7 * 24 * 60 * 60 * 1000L
    }
}
