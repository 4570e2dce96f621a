/*
 * Declares saving and reading contact type strings by key; the annotations mark each parameter as
 * the key, the stored value or the read-side value.
 */
package com.daltato.kv

import androidx.annotation.Keep
import annotation.MethodGet as Getter
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as Setter

@Keep
interface ICallPhoneCache {

    @Setter
    fun saveContactType(@ParameterMarker key: String, @ParameterTag type: String)
    @Getter
    fun getContactType(@ParameterMarker key: String, @ParameterFlag type: String): String
    companion object {
    }
}
