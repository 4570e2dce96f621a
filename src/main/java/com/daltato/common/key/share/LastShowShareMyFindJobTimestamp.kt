/*
 * Declares a key-value storage contract for Long timestamps keyed by two @ParameterMarker strings,
 * a user id and a source code. The companion's codes are the values meant for fromWhere.
 */
package com.daltato.common.key.share

import androidx.annotation.Keep
import annotation.MethodFlag
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag

@Keep
interface LastShowShareMyFindJobTimestamp {

    companion object {
        const val FROM_DEFAULT          = "0" //默认值
        const val FROM_EDIT_SKILL       = "1" //补充技能时间戳
        const val FROM_EDIT_JOB_STATUS  = "2" //完善找活状态时间戳
    }

    @MethodGet
    fun get(@ParameterMarker uid: String, @ParameterMarker fromWhere: String, @ParameterFlag timestamp: Long): Long?

    /**
     * @param uid 用户id
     * @param fromWhere 存储来源
     * @param timestamp 时间戳
     */
    @MethodSave
    fun save(@ParameterMarker uid: String, @ParameterMarker fromWhere: String, @ParameterTag timestamp: Long)

    /**
     * @param uid 用户id
     * @param fromWhere 存储来源
     */
    @MethodFlag
    fun delete(@ParameterMarker uid: String, @ParameterMarker fromWhere: String)

}
