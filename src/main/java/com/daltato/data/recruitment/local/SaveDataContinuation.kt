/*
 * Stores a value under a key in the DataStore that getDataStore returns for the context, and
 * reports the outcome as a Result.
 */
package com.daltato.data.recruitment.local

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.daltato.storage.datastore.DataStorePreference

suspend fun DataStorePreference.saveData(
    context: Context,
    key: String,
    value: Any
): Result<Preferences> {
    // A thrown exception becomes a failed Result; on success the Result holds the Preferences that
    // edit returns.
    return runCatching {
        getDataStore(context).edit(DistinctSaveEditCoroutine(value, key))
    }
}
