/*
 * Declares a key-value storage contract for one system-update hash string, read with a
 * @ParameterFlag argument and written with a @ParameterTag argument.
 */
package com.daltato.common.key.common

import androidx.annotation.Keep
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterTag

/**
 * 系统更新的哈希缓存
 */
@Keep
interface SystemUpdateCache {

    @MethodGet
    fun getSystemUpdateHash(@ParameterFlag hash: String): String?

    @MethodSave
    fun saveSystemUpdateHash(@ParameterTag hash: String)

    companion object
}
