/*
 * Performs a single DataStore write of a typed value under a key and reports the outcome as a
 * Result instead of throwing. The store comes from DataStorePreference.getDataStore(context). edit
 * runs the when block as one atomic transaction, and on success the Result holds the Preferences
 * snapshot after the commit.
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
 * 在 CoroutineScope 中执行实际的存储操作
 */
class SaveDataResultCoroutine(
    private val preference: DataStorePreference,
    private val context: Context, private val value: Any, private val key: String,
) {
    /**
     * runCatching turns any exception from getDataStore or edit, such as an I/O failure during the
     * write, into Result.failure instead of letting it propagate.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Preferences> = runCatching {
        preference.getDataStore(context).edit {
            // For example, true with key "flag" is stored under booleanPreferencesKey("flag"). A
            // value of an unsupported type matches no branch, so edit commits with nothing changed
            // and the Result is still a success.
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
