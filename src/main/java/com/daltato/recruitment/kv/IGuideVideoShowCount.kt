/*
 * Declares a key-value store contract for how many times a guide video has been shown: save writes
 * an Int count under a String key, and get reads it back, with defValue marked as the default.
 * @Keep stops code shrinking from removing or renaming the interface.
 */
package com.daltato.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface IGuideVideoShowCount {

    /**
     * 保存当前引导视频已展示的次数
     *
     * @param key
     * @param count
     */
    @KvSave
    fun save(@KvKey key: String, @KvValue count: Int)

    /**
     * 获取当前引导视频已展示的次数
     *
     * @param key
     * @param defValue
     * @return
     */
    @KvGet
    fun get(@KvKey key: String, @KvDefault defValue: Int): Int

    companion object {
        const val KEY_LIST = "GuideVideoShowCountToList"
        const val KEY_DETAILS = "GuideVideoShowCountToList"

    }
}
