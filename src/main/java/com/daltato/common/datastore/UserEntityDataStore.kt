/*
 * Stores one UserEntity as a JSON string in a preferences DataStore and exposes it as a Flow.
 * saveUserEntity serializes the entity and writes it under a fixed key. getUserEntity reads that
 * key, ignores repeated identical strings, and decodes each new one, substituting a default
 * UserEntity when the value is missing, blank or not decodable.
 */
package com.daltato.common.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daltato.common.entity.UserEntity
import com.daltato.storage.datastore.DataStorePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.json.JsonUtils

@Keep
class UserEntityDataStore(private val context: Context) {
    companion object {
        /**
         * The store is named after this class and held in the companion object, so every instance
         * reads and writes the same store.
         */
        private val dataStore = DataStorePreference(UserEntityDataStore::class.java.name)
    }

    /**
     * Reads and writes share this key, so renaming it leaves previously saved data unreadable.
     */
    private val userEntityKey = "useEntityKey"

    fun getUserEntity(): Flow<UserEntity> {
        val key = userEntityKey
        // A blank key yields a flow that emits nothing
        val data: Flow<String?> = if (key.isBlank()) {
            flow { }
        } else {
            val preferenceKey = stringPreferencesKey(key)
            dataStore.getDataStore(context).data.map { it[preferenceKey] }
        }
        // Any edit to the store emits the whole preferences map again, so dropping repeats of the
        // same string means decoding runs only when this entry changes.
        return data
            .distinctUntilChanged()
            .map {
                if (!it.isNullOrBlank()) {
                    JsonUtils.fromJson(it, UserEntity::class.java) ?: UserEntity()
                } else {
                    UserEntity()
                }
            }.catch {
                UserEntity()
            }
    }

    suspend fun saveUserEntity(userEntity: UserEntity) {
        val key = userEntityKey
        val value: Any? = JsonUtils.toJson(userEntity)
        // A null serialization result is skipped without writing anything.
        if (key.isBlank() || value == null) return
        // The runtime type of the value picks the key type, but getUserEntity reads only a string
        // key, so only the String branch is visible to it.
        dataStore.getDataStore(context).edit { preferences ->
            when (value) {
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is Double -> preferences[doublePreferencesKey(key)] = value
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is String -> preferences[stringPreferencesKey(key)] = value
            }
        }
    }
}
