/*
 * Keeps one Boolean per permission string. save writes the value, and get reads it back, with v as
 * the fallback.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface IFirstRequestPermission {
    companion object {

    }

    @SetMethod
    fun save(@ParameterMarker permission: String, @ParameterTag value: Boolean)

    @GetMethod
    fun get(@ParameterMarker permission: String, @ParameterFlag v: Boolean): Boolean
}
