/*
 * Declares a key-value storage contract for one area string: getArea reads it with a
 * @ParameterFlag argument, and saveArea writes it.
 */
package com.daltato.common.key.common

import androidx.annotation.Keep
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterTag

/**
 * 本地直接的城市选择区域
 */
@Keep
interface KeyAreaDetailCache {

    @MethodGet
    fun getArea(@ParameterFlag json: String): String?

    @MethodSave
    fun saveArea(@ParameterTag json: String)

    companion object
}
