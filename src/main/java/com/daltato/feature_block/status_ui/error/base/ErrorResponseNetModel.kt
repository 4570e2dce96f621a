/*
 * Network error body with nullable code, message and a payload of type T.
 */
package com.daltato.feature_block.status_ui.error.base

import androidx.annotation.Keep

@Keep
data class ErrorResponseNetModel<T>(
    /**
     * 表示错误码
     */
    val errcode: String?,
    /**
     * 表示错误提示
     */
    val errmsg: String?,
    /**
     * 表示数据体
     */
    val data: T?
)
