/*
 * Writes one value into a DataStore MutablePreferences under the given key name. Because the class
 * is a suspend function type, an instance can be passed wherever an edit transform block is
 * expected.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class DistinctSaveEditCoroutine(private val value: Any, private val key: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The key type follows the value's runtime type: 3 is stored under intPreferencesKey(key),
        // but 3L goes under longPreferencesKey(key). Any other type, such as a List, matches no
        // branch and leaves preferences unchanged.
        when (value) {
            is Int -> preferences[intPreferencesKey(key)] = value
            is Long -> preferences[longPreferencesKey(key)] = value
            is Float -> preferences[floatPreferencesKey(key)] = value
            is Double -> preferences[doublePreferencesKey(key)] = value
            is Boolean -> preferences[booleanPreferencesKey(key)] = value
            is String -> preferences[stringPreferencesKey(key)] = value
        }
    }
}
