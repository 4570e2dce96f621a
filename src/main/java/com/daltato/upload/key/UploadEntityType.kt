/*
 * Declares String and Boolean save and get operations, plus delete, all keyed by a string, for a
 * store whose implementation KvStoreProvider.get builds from this interface's class. Each get call
 * supplies its own default value.
 */
package com.daltato.upload.key

import androidx.annotation.Keep
import annotation.MethodGet as GetFlag
import annotation.MethodFlag
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SaveFlag
import app.storage.KvStoreProvider

@Keep
interface UploadEntityType {
    @SaveFlag
    fun save(@ParameterMarker key: String, @ParameterTag value: String)

    @SaveFlag
    fun save(@ParameterMarker key: String, @ParameterTag value: Boolean)

    @GetFlag
    fun get(@ParameterMarker key: String, @ParameterFlag defaultValue: String): String

    @GetFlag
    fun get(@ParameterMarker key: String, @ParameterFlag defaultValue: Boolean): Boolean

    @MethodFlag
    fun delete(@ParameterMarker key: String)

    companion object {
        // This property has a getter and no backing field, so every read calls KvStoreProvider.get
        // again.
        val create: UploadEntityType
            get() = KvStoreProvider.get(UploadEntityType::class.java)
    }
}
