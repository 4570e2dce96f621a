/*
 * Keeps ad-channel verification data under a single channel or key marker: three strings (first
 * open, verify entity, ad start day) and one Int ad start count.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface VerifyAdChannelKey {
    companion object {

    }

    /**
     * The value is a String, read back by getFirstOpen as String?.
     */
    @SetMethod
    fun saveFirstOpen(@ParameterMarker channel: String, @ParameterTag data: String)

    @GetMethod
    fun getFirstOpen(@ParameterMarker key: String, @ParameterFlag data: String):String?

    @SetMethod
    fun saveVerifyEntity(@ParameterMarker channel: String, @ParameterTag data: String)

    @GetMethod
    fun getVerifyEntity(@ParameterMarker key: String, @ParameterFlag data: String):String?

    @SetMethod
    fun saveAdStartDay(@ParameterMarker channel: String, @ParameterTag data: String)

    /**
     * The day is kept as a String, not a Long, so callers format and compare it as text.
     */
    @GetMethod
    fun getAdStartDay(@ParameterMarker key: String, @ParameterFlag data: String):String?


    @SetMethod
    fun saveAdStartNum(@ParameterMarker channel: String, @ParameterTag data: Int)

    /**
     * Unlike the three String getters, which return String?, getAdStartNum returns non-null Int.
     */
    @GetMethod
    fun getAdStartNum(@ParameterMarker key: String, @ParameterFlag data: Int):Int


}
