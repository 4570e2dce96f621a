/*
 * Declares bodiless save, get and delete operations that each take two marker-annotated strings,
 * with boolean tag or flag parameters on save and get; the companion holds three string constants.
 */
package com.daltato.recruitment.kv

import androidx.annotation.Keep
import annotation.CellItem
import annotation.MethodFlag
import annotation.MethodGet as MethodGetter
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag

@Keep
interface WorkAndJobBubblesMsg{

    @CellItem
    fun save(
        @ParameterMarker id:String,
        @ParameterMarker name:String,
        @ParameterTag isDel:Boolean
    )

    /**
     * The return type is a nullable Boolean, so callers must handle a null result apart from
     * false.
     */
    @MethodGetter
    fun get(
        @ParameterMarker userId:String,
        @ParameterMarker jobOrWork:String,
        @ParameterFlag has:Boolean):Boolean?


    @MethodFlag
    fun delete(
        @ParameterMarker id:String,
        @ParameterMarker name:String):Unit


    companion object {
        const val keyJobFitter = "keyJobFitter"
        const val keyWork = "work"
        const val keyJob = "job"
    }
}
