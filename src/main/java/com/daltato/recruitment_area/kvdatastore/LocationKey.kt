/*
 * Stores a location string in the key-value store under a key plus a date. A read that uses the
 * default date, today's "yyyy-MM-dd", sees only the value saved for that day. The locationKey
 * getter calls KVStoreFactory.create on every access.
 */
package com.daltato.recruitment_area.kvdatastore

import androidx.annotation.Keep
import com.daltato.map.MapEntity
import dateutil.DateFormatter
import app.json.JsonUtils
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue
import app.storage.KvStoreProvider as KVStoreFactory

@Keep
interface LocationKey {

    /**
     * 定义一个每天更新的地址
     */
    @KvGet
    fun getLocation(
            @KvKey key: String,
            @KvKey time: String = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd")
    ): String

    @KvSave
    fun saveLocation(
            @KvKey key: String, @KvKey time: String, @KvValue value: String
    )

    companion object {
        val locationKey: LocationKey
            get() = KVStoreFactory.create(LocationKey::class.java)

        fun getLocationEntity(): MapEntity? {
            val data = locationKey.getLocation("key_LOCATION")
            // Reads today's value under "key_LOCATION" and parses it into a MapEntity; any parse
            // exception returns null.
            return try {
                JsonUtils.fromJson(data, MapEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
