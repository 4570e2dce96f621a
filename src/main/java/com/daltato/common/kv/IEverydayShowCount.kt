/*
 * Counts how often share prompts are shown per day. save and get take three string markers (a key
 * or user id, a day string, and a type), so a different day string addresses a different count.
 * The IntegralWordAll pair omits the day marker and keeps one running total per type.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface IEverydayShowCount {
    companion object {
        const val INTEGRAL_SHARE = "integral_share"//积分兑换
        const val WORD_OF_MOUTH_SHARE = "word_of_mouth_share"//口碑值弹窗
    }
    /**
     * Writes the count exactly as given. To add one, read the value with get, add 1, and save the
     * result: a stored 2 becomes 3, and an empty read with fallback 0 becomes 1.
     */
    @SetMethod
    fun save(
        @ParameterMarker key: String,
        @ParameterMarker time: String,
        @ParameterMarker type: String,
        @ParameterTag count: Int
    )

    @GetMethod
    fun get(
        @ParameterMarker userId: String,
        @ParameterMarker dayTime: String,
        @ParameterMarker type: String,
        @ParameterFlag count: Int
    ): Int

    /**
     * 保存用户口碑值累积
     */
    @SetMethod
    fun saveIntegralWordAll(
        @ParameterMarker key: String,
        @ParameterMarker type: String,
        @ParameterTag count: Int
    )

    /**
     * 获取用户口碑值累积
     */
    @GetMethod
    fun getIntegralWordAll(
        @ParameterMarker userId: String,
        @ParameterMarker type: String,
        @ParameterFlag count: Int
    ): Int
}
