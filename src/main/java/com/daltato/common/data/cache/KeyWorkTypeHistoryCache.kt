/*
 * Declares a kept cache interface whose two methods read and save factory work-type ids held as
 * one String, plus a public comma constant SEPARATE.
 */
package com.daltato.common.data.cache

import androidx.annotation.Keep
import annotation.CellItem
import annotation.MethodGet as CellQuery
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag

@Keep
interface KeyWorkTypeHistoryCache {
    @CellQuery
    fun getFactoryWorkTypeIds(
        @ParameterMarker idKey: String,
        @ParameterFlag id: String
    ): String

    @CellItem
    fun saveFactoryWorkTypeIds(
        @ParameterMarker id: String,
        @ParameterTag workTypeIds: String
    )

    companion object {
        const val SEPARATE = ","
    }
}
