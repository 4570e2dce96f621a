/*
 * Declares a key-value storage contract for a tourist role string and a "selected" flag. The
 * companion obtains the implementation from KvStoreProvider by interface class, and annotations
 * mark each parameter as key, stored value or fallback.
 */
package com.daltato.data.role.datasource

import androidx.annotation.Keep
import annotation.CellItem
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as Read
import app.storage.KvStoreProvider

@Keep
interface TouristRoleLds {

    companion object {
        fun createLds(): TouristRoleLds {
            return KvStoreProvider.get(TouristRoleLds::class.java)
        }

        fun getDefaultTouristRole(): String {
            // Relies on both parameter defaults, so it reads the entry saved by saveTouristRole
            // under the key "tourist".
            return createLds().getTouristRole()
        }
    }
    @CellItem
    fun saveTouristRole(@ParameterMarker key: String, @ParameterTag value: String)

    @Read
    fun getTouristRole(@ParameterMarker key: String = "tourist" ,@ParameterFlag default: String = ""): String

    @CellItem
    fun saveIsSelectTouristRole(@ParameterMarker key: String, @ParameterTag value: Boolean)

    @Read
    fun getIsSelectedTouristRole(@ParameterMarker key: String, @ParameterFlag default: Boolean): Boolean
}
