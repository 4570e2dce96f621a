package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Mutates only the passed preferences; it does not open or edit a DataStore itself.
 */
class DistinctSaveEditCoroutine(private val value: Any, private val key: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // The key type follows the value's runtime class, so 3L is stored under longKey(key).
        when (value) {
            is Int -> preferences[PreferencesKeys.intKey(key)] = value
            is Long -> preferences[PreferencesKeys.longKey(key)] = value
            is Float -> preferences[PreferencesKeys.floatKey(key)] = value
            is Double -> preferences[PreferencesKeys.doubleKey(key)] = value
            is Boolean -> preferences[PreferencesKeys.booleanKey(key)] = value
            is String -> preferences[PreferencesKeys.stringKey(key)] = value
        }
    }
}
