/*
 * An interface, kept from shrinking by @Keep, that declares a read and a write of an Int count
 * keyed by userId, dayTime and biz.
 */
package com.daltato.data.call.datasource.kv

import androidx.annotation.Keep

import annotation.ParameterTag as Body
import annotation.ParameterMarker as Field
import annotation.MethodGet as Get
import annotation.CellItem as Post
import annotation.ParameterFlag as Query

/**
 * 每天使用次数
 */
@Keep
interface IEverydayCount {
    companion object{

        const val LOOK_TEL_COUNT = "look_tel_count"
        const val PAID_TIPS_DIALOG = "paid_tips_dialog"
    }

    /**
     * The count argument carries a different marker than the three key parameters.
     */
    @Get
    fun get(@Field userId: String, @Field dayTime: String, @Field biz: String,@Query count : Int) : Int

    @Post
    fun save(@Field userId: String, @Field dayTime: String, @Field biz: String,@Body count : Int)
}
