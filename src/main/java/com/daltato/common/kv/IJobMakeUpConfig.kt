/*
 * Stores Long values under three string markers: a tag, a user id, and a type. The companion
 * declares the type strings HOUR_V2 and PAGE_NUM_V2.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface IJobMakeUpConfig {
    companion object {
        const val HOUR_V2: String = "hour_v2"
        const val PAGE_NUM_V2: String = "page_num_v2"
    }

    @SetMethod
    fun save(
        @ParameterMarker tag: String,
        @ParameterMarker userId: String,
        @ParameterMarker type: String,
        @ParameterTag value: Long
    )

    /**
     * The first marker is named jobMakeUpConfig here but tag in save. It fills the same leading
     * position in both methods.
     */
    @GetMethod
    fun get(
        @ParameterMarker jobMakeUpConfig: String,
        @ParameterMarker userId: String,
        @ParameterMarker type: String,
        @ParameterFlag defaultValue: Long
    ): Long

}
