/*
 * Declares a key-value store contract that reads and writes an Int count under a String key, with
 * defValue marked as the default for get. @Keep keeps the interface through code shrinking.
 */
package com.daltato.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface IRecruitmentReleaseCountLDS {
    /**
     * 获取当前模式上次提示值
     *
     * @param defValue
     * @return
     */
    @KvGet
    fun get(@KvKey key: String, @KvDefault defValue: Int): Int


    /**
     * 保存当前模式的上次提示值
     *
     * @param key
     * @param count
     */
    @KvSave
    fun save(@KvKey key: String, @KvValue count: Int)

    companion object
}
