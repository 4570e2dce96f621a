/*
 * Declares a Query read and an Update write that take the same three marker parameters: userId,
 * dayTime and type.
 */
package com.daltato.data.call.datasource.kv

import androidx.annotation.Keep
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as Query
import annotation.CellItem as Update

@Keep
interface IEverydayLookCount {
    @Query
    fun get(
        @ParameterMarker userId: String,
        @ParameterMarker dayTime: String,
        @ParameterMarker type: String,
        @ParameterFlag count: Int,
    ): Int

    @Update
    fun save(
        @ParameterMarker userId: String,
        @ParameterMarker dayTime: String,
        @ParameterMarker type: String,
        @ParameterTag count: Int
    )

    companion object
}
