/*
 * Converts the main tab configuration to and from JSON in the single-string store of
 * MainTabLdSourceMMKV.
 */
package com.daltato.data.main.daltato.source

import androidx.annotation.Keep
import com.daltato.model.config.MainTabConfigEntity
import app.json.JsonUtils

@Keep
class MainTabLdSourceImpl {
    private val tabKv = MainTabLdSourceMMKV.store

    /**
     * Any failure reading or parsing yields null.
     */
    fun getDefaultTabKey() = runCatching {
        JsonUtils.fromJson<MainTabConfigEntity>(
            tabKv.get(),
            MainTabConfigTypeToken().type
        )
    }.getOrNull()

    /**
     * If serialization throws or returns null, nothing is saved and the previous value remains.
     */
    fun saveDefaultTabKey(entity: MainTabConfigEntity?) {
        kotlin.runCatching {
            JsonUtils.toJson(entity)
        }.getOrNull()?.let { tabKv.save(it) }
    }


}
