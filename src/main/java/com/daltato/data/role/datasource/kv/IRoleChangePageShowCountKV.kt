/*
 * Declares a key-value accessor for an integer count stored under a user ID and a key, with get
 * and save marked by the read and write annotations. No parameter has a default, so callers must
 * pass all three values.
 */
package com.daltato.data.role.datasource.kv

import androidx.annotation.Keep
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as ReadMethod
import annotation.CellItem as WriteMethod

@Keep
interface IRoleChangePageShowCountKV {

    @ReadMethod
    fun get(@ParameterMarker userId: String,
            @ParameterMarker key: String,
            @ParameterFlag defaultValue: Int?):Int?

    @WriteMethod
    fun save(@ParameterMarker userId: String,
            @ParameterMarker key: String,
             @ParameterTag value: Int?)



    /**
     * The companion is empty, so unlike the role accessors, no instance is created here.
     */
    companion object


}
