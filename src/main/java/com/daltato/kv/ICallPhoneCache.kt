package com.daltato.kv

import androidx.annotation.Keep
import annotation.Getter
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.Setter

@Keep
interface ICallPhoneCache {

    @Setter
    fun saveContactType(@ParameterMarker key: String, @ParameterTag type: String)
    @Getter
    fun getContactType(@ParameterMarker key: String, @ParameterFlag type: String): String
    companion object {
    }
}
