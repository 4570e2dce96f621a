package com.daltato.kv

import androidx.annotation.Keep
import annotation.Getter
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.Setter

@Keep
interface IEventBetween {

    @Setter
    fun save(@ParameterMarker key: String, @ParameterTag value: Boolean)
    @Getter
    fun get(@ParameterMarker key: String, @ParameterFlag value: Boolean): Boolean
    companion object {
    }
}
