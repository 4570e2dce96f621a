/*
 * Keeps a single show count with no key marker. addCount receives the whole count, so adding one
 * means reading getCount first and saving the result plus one.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface INotificationShow {
    companion object {

    }

    /**
     * 保存已显示的次数
     */
    @SetMethod
    fun addCount(@ParameterTag showCount: Int)

    /**
     * 获取已显示的次数
     */
    @GetMethod
    fun getCount(@ParameterFlag count: Int): Int
}
