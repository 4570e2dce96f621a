/*
 * Keeps one WaterMemberEntity as JSON under the fixed key user_data_key_json. saveUserData skips a
 * null entity and null or empty JSON, getUserData parses the stored string, and clear2 removes the
 * entry.
 */
package com.daltato.data.account.datasource.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethodFlag
import annotation.MethodFlag
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SaveMethodFlag
import com.daltato.model.account.WaterMemberEntity
import app.json.JsonUtils
import app.storage.KvStoreProvider

@Keep
interface WaterMemberKV {

    @SaveMethodFlag
    fun save(@ParameterMarker key: String, @ParameterTag value: String)

    @GetMethodFlag
    fun get(@ParameterMarker key: String, @ParameterFlag defaultValue: String?): String?

    @MethodFlag
    fun clear(@ParameterMarker key: String)

    companion object {

        fun saveUserData(entity: WaterMemberEntity?) {
            if (entity == null) return
            val json = JsonUtils.toJson(entity)
            if (json.isNullOrEmpty()) return
            kv.save("user_data_key_json", json)
        }

        fun getUserData(): WaterMemberEntity? {
            // The null default means fromJson is passed null when nothing has been saved.
            return JsonUtils.fromJson(kv.get("user_data_key_json", null), WaterMemberEntity::class.java)
        }

        fun clear2() {
            kv.clear("user_data_key_json")
        }

        // This getter runs on every access, so each helper call asks KvStoreProvider for the store
        // again.
        val kv: WaterMemberKV
            get() {
                return KvStoreProvider.provide(WaterMemberKV::class.java)
            }
    }
}
