package com.daltato.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

/**
 * Each recommendation is addressed by key, typeKey and tag together; save accepts null content,
 * while get returns a non-null String.
 */
@Keep
interface ITagRecommend {

    /**
     * 保存标签推荐
     *
     * @param key
     * @param typeKey
     * @param tag
     * @param content
     */
    @KvSave
    fun save(@KvKey key: String, @KvKey typeKey: String, @KvKey tag: String, @KvValue content: String?)

    /**
     * 获取标签推荐
     *
     * @param key
     * @param typeKey
     * @param tag
     * @param defValue 默认值
     * @return
     */
    @KvGet
    fun get(@KvKey key: String, @KvKey typeKey: String, @KvKey tag: String, @KvDefault defValue: String): String


    companion object
}
