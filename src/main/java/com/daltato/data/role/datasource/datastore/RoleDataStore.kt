/*
 * Persists one role entity per user as JSON in a Preferences DataStore held by the companion
 * object, so all instances share it. getRole builds a per-user key and maps the stored string back
 * to RoleEntity. saveRole writes the same JSON under that key and under the bare roleKey.
 */
package com.daltato.data.role.datasource.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daltato.model.role.RoleEntity
import com.daltato.storage.datastore.DataStorePreference
import app.json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Keep
class RoleDataStore(private val context: Context) {

    private val roleKey = "roleKey"

    private companion object {
        @Deprecated(level = DeprecationLevel.WARNING, message = "请切换到DEP中")
        private val dataStore = DataStorePreference(RoleDataStore::class.java.name)
    }

    /**
     * For userId "42" this yields "42_roleKey".
     */
    private fun getCombineKey(userId: String, key: String): String {
        return userId + "_" + key
    }

    /**
     * A null user gives a flow that emits a single null, so collectors receive "no role" right
     * away.
     */
    fun getRole(userId: String?): Flow<RoleEntity?> {
        return if (userId == null) {
            flow {
                emit(null)
            }
        } else {
            val key = getCombineKey(userId, roleKey)
            // A blank key yields a flow that emits nothing
            val values: Flow<String?> = if (key.isBlank()) {
                flow { }
            } else {
                val preferenceKey = stringPreferencesKey(key)
                dataStore.getDataStore(context).data.map { it[preferenceKey] }
            }
            // Every edit to the store re-emits the whole preferences map. distinctUntilChanged
            // drops repeats of the same string, and a missing or blank value maps to null.
            values.distinctUntilChanged()
                .map {
                    if (it.isNullOrBlank()) null else JsonUtils.fromJson(it, RoleEntity::class.java)
                }
        }
    }

    suspend fun saveRole(userId: String?, data: RoleEntity?) {
        // A null user or entity returns without writing, so an existing stored role cannot be
        // cleared through this method.
        userId ?: return
        data ?: return
        val json = JsonUtils.toJson(data)
        val key = getCombineKey(userId, roleKey)
        if (!key.isBlank() && json != null) {
            dataStore.getDataStore(context).edit { it[stringPreferencesKey(key)] = json }
        }
        // The role is also kept under the plain key, independent of the user
        if (!roleKey.isBlank() && json != null) {
            dataStore.getDataStore(context).edit { it[stringPreferencesKey(roleKey)] = json }
        }
    }
}
