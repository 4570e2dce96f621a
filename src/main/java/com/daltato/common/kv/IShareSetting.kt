/*
 * Stores one string per key, read back with get and a string fallback.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface IShareSetting {
    companion object {

    }

    @SetMethod
    fun save(@ParameterMarker key:String, @ParameterTag value:String)

    @GetMethod
    fun get(@ParameterMarker key:String, @ParameterFlag value:String):String

}
