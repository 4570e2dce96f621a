/*
 * Writes one value into the DataStore that DataStorePreference returns for the given context. It
 * picks the typed preference key from the value's runtime type. The outcome comes back as a Result
 * holding the Preferences produced by the edit.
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

internal class PreferenceSaveLambda(
    private val preference: DataStorePreference,
    private val context: Context,
    private val value: Any?,
    private val key: String,
) : suspend (CoroutineScope) -> Result<Preferences> {

    /**
     * runCatching turns any exception from getDataStore or edit into Result.failure, so the caller
     * inspects the Result instead of catching.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Preferences> = runCatching {
        preference.getDataStore(context).edit {
            // The key type follows the value: 3 is stored under an int key, 3L under a long key,
            // and "a" under a string key. Any other type, null included, matches no branch, so the
            // edit changes nothing and still succeeds.
            when (value) {
                is Int -> it[intPreferencesKey(key)] = value
                is Long -> it[longPreferencesKey(key)] = value
                is Double -> it[doublePreferencesKey(key)] = value
                is Boolean -> it[booleanPreferencesKey(key)] = value
                is Float -> it[floatPreferencesKey(key)] = value
                is String -> it[stringPreferencesKey(key)] = value
            }
        }
    }
}
