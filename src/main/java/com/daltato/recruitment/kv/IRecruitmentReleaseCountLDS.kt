package com.daltato.recruitment.kv

import androidx.annotation.Keep
import kv.KvDefault
import kv.KvGet
import kv.KvKey
import kv.KvSave
import kv.KvValue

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
