/*
 * Declares KvSave/KvGet methods addressed by two KvKey strings, holding either a nullable String
 * or a Boolean, plus the CloseNext data class.
 */
package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue

@Keep
interface ISubscribeBindingWeChatCloseNextShowKv {


    @KvSave
    fun save(
        @KvKey phone: String,
        @KvKey type: String,
        @KvValue value: String?
    )

    /**
     * Overload picked by argument type: a Boolean argument lands here, a String? argument in the
     * other save.
     */
    @KvSave
    fun save(
        @KvKey phone: String,
        @KvKey type: String,
        @KvValue value: Boolean
    )

    @KvGet
    fun get(@KvKey userId: String, @KvKey type: String, @KvDefault defaultStr: String?): String?

    @KvGet
    fun getBoolean(@KvKey userId: String, @KvKey type: String, @KvDefault defaultStr: Boolean?): Boolean

    companion object

    /**
     * All fields are var, so an instance can be updated in place; alreadyCloseCounts defaults to
     * 0.
     */
    @Keep
    data class CloseNext(
        var nextDayMilliseconds: Long,//下一次弹框的日期
        var countsAfterAlwaysClose: Int,
        var alreadyCloseCounts: Int = 0 //记录当前关闭几次了
    )
}
