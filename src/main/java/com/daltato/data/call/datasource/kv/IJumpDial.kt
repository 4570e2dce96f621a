/*
 * Declares a Boolean Query read and an Update write, each taking two marker strings; get also
 * takes a flagged defaultValue.
 */
package com.daltato.data.call.datasource.kv

import androidx.annotation.Keep
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as Query
import annotation.CellItem as Update

@Keep
interface IJumpDial {
    @Query
    fun get(
        @ParameterMarker isJumpDial: String,
        @ParameterMarker userId: String,
        @ParameterFlag defaultValue: Boolean
    ): Boolean

    @Update
    fun save(
        @ParameterMarker key: String,
        @ParameterMarker userId: String,
        @ParameterTag value: Boolean
    )

    companion object {
        // String suited to the first marker parameter of both get and save.
        const val IS_JUMP_DIAL = "is_jump_dial"
    }
}
