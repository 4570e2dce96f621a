/*
 * Declares saving and reading Boolean flags by key; the annotations mark each parameter as the
 * key, the stored value or the read-side value.
 */
package com.daltato.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as Setter

@Keep
interface IEventBetween {

    @Setter
    fun save(@ParameterMarker key: String, @ParameterTag value: Boolean)
    @Getter
    fun get(@ParameterMarker key: String, @ParameterFlag value: Boolean): Boolean
    companion object {
    }
}
