/*
 * Adapts a login response's errcode, errmsg and result to ApiResponse2.
 */
package com.daltato.loginnew.entity

import androidx.annotation.Keep
import sb.ApiResponse2

/**
 * 基础返回实体
 *
 *
 */
@Keep
class BaseLoginAppEntity<T>(private val errcode: String?, private val errmsg: String?, private val result: T?) :
    ApiResponse2<T> {

    /**
     * Succeeds only when errcode equals "ok"; a null errcode counts as failure.
     */
    override fun isOK() = errcode.equals("ok")

    override val code get() = errcode ?: ""

    override val data get() = result

    override val msg get() = errmsg ?: ""

}
