/*
 * Writes one value into MutablePreferences under a key name, choosing the typed DataStore key from
 * the value's runtime type. Its function type matches the transform that DataStore's edit accepts,
 * so an instance can be passed where such a transform is expected.
 */
package com.daltato.data.account.datasource.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Both value and key are captured at construction, so one instance always writes the same pair
 * each time it is invoked.
 */
internal class PreferenceSaveAction(
    private val value: Any,
    private val key: String
) : suspend (MutablePreferences) -> Unit {
    /**
     * The runtime type alone picks the key kind. For example, 5 is written through
     * intPreferencesKey(key) while 5L goes through longPreferencesKey(key), so the same number can
     * be stored under different key types.
     */
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        // Values of unsupported types are ignored.
        when (value) {
            is Int     -> mutablePreferences[intPreferencesKey(key)] = value
            is Long    -> mutablePreferences[longPreferencesKey(key)] = value
            is Double  -> mutablePreferences[doublePreferencesKey(key)] = value
            is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
            is Float   -> mutablePreferences[floatPreferencesKey(key)] = value
            is String  -> mutablePreferences[stringPreferencesKey(key)] = value
        }
    }
}
