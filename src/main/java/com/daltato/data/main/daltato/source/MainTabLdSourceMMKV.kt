/*
 * Declares a single string value read and written through key-value annotations, with no key
 * parameter. Each access to store fetches an implementation from KvStoreProvider.
 */
package com.daltato.data.main.daltato.source

import androidx.annotation.Keep
import annotation.MethodGet as KvRead
import annotation.CellItem as KvWrite
import annotation.ParameterFlag
import annotation.ParameterTag
import app.storage.KvStoreProvider

@Keep
interface MainTabLdSourceMMKV {

    /**
     * The tabs argument defaults to null.
     */
    @KvRead
    fun get(@ParameterFlag tabs: String? = null): String?

    @KvWrite
    fun save(@ParameterTag value: String)

    companion object {
        val store: MainTabLdSourceMMKV
            get() = KvStoreProvider.get(MainTabLdSourceMMKV::class.java)
    }

}
