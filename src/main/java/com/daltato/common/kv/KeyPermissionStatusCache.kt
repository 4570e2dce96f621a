/*
 * Stores a permission request status string under two markers: a channel or key, and a user id.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethod
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SetMethod

@Keep
interface KeyPermissionStatusCache {
    companion object {

    }

    @SetMethod
    fun saveRequestStatus(
        @ParameterMarker channel: String,
        @ParameterMarker userId: String,
        @ParameterTag data: String
    )

    /**
     * The return type is nullable, so a caller that needs a status must handle null as well as the
     * fallback.
     */
    @GetMethod
    fun getRequestStatus(
        @ParameterMarker key: String,
        @ParameterMarker userId: String,
        @ParameterFlag status: String
    ): String?
}
