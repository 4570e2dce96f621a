/*
 * Writes a single value into the DataStore that DataStorePreference provides for the context and
 * returns the outcome wrapped in a Result. The branch chosen by the value's runtime type runs
 * inside DataStore's edit transaction, so the write either commits fully or not at all. A
 * successful Result carries the Preferences snapshot taken after the commit.
 */
package com.daltato.data.recruitment.local

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.daltato.storage.datastore.DataStorePreference
import kotlinx.coroutines.CoroutineScope

/**
 * 在 CoroutineScope 中执行实际的存储操作（实例方法）
 */
class SaveDataResultRetryCoroutine(
    private val preference: DataStorePreference,
    private val context: Context,
    private val value: Any,
    private val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Preferences> {
        // Exceptions from obtaining the store or editing it come back as Result.failure, so the
        // caller decides what to do next.
        return runCatching {
            preference.getDataStore(context).edit {
                // For example, 2.5 (a Double) uses doublePreferencesKey(key), while 2.5f uses
                // floatPreferencesKey(key). Unsupported types write nothing.
                when (value) {
                    is Int -> it[intPreferencesKey(key)] = value
                    is Long -> it[longPreferencesKey(key)] = value
                    is Float -> it[floatPreferencesKey(key)] = value
                    is Double -> it[doublePreferencesKey(key)] = value
                    is Boolean -> it[booleanPreferencesKey(key)] = value
                    is String -> it[stringPreferencesKey(key)] = value
                }
            }
        }
    }
}
