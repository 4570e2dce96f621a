package com.daltato.data.recruitment.local

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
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
        // Failures while editing are returned as Result.failure rather than thrown, so the caller
        // decides whether to try again.
        return runCatching {
            preference.getDataStore(context).edit {
                // Dispatch is by runtime class: true goes to booleanKey(key), "a" to
                // stringKey(key), 1.5 to doubleKey(key).
                when (value) {
                    is Int -> it[PreferencesKeys.intKey(key)] = value
                    is Long -> it[PreferencesKeys.longKey(key)] = value
                    is Float -> it[PreferencesKeys.floatKey(key)] = value
                    is Double -> it[PreferencesKeys.doubleKey(key)] = value
                    is Boolean -> it[PreferencesKeys.booleanKey(key)] = value
                    is String -> it[PreferencesKeys.stringKey(key)] = value
                }
            }
        }
    }
}
