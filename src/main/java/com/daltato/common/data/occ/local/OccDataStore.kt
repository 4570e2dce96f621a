/*
 * Stores the OCC version as a string in a preferences DataStore and exposes it as a flow of
 * OccVersion. saveVersion writes the raw string under KEY_VERSION, and getVersion reads that same
 * key and converts each value with NetOccVersionEntity.toOccVersion. The store is held in the
 * companion, so every instance shares one store named after this class.
 */
package com.daltato.common.data.occ.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daltato.common.data.occ.def.OccVersion
import com.daltato.common.data.occ.entity.net.NetOccVersionEntity
import com.daltato.storage.datastore.DataStorePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Keep
class OccDataStore(private val context: Context) {

    companion object {
        private const val KEY_VERSION = "Version"

        private val dataStore = DataStorePreference(OccDataStore::class.java.name)
    }

    fun getVersion(): Flow<OccVersion> {
        val key = stringPreferencesKey(KEY_VERSION)
        return if (KEY_VERSION.isBlank()) {
            // A blank key yields a flow that emits nothing
            flow<String?> { }
        } else {
            // This emits null until a version is saved. distinctUntilChanged drops repeats when
            // other preferences change but this one does not.
            dataStore.getDataStore(context).data.map { it[key] }
        }.distinctUntilChanged().map { NetOccVersionEntity.toOccVersion(it) }
    }

    suspend fun saveVersion(version: String?) {
        // A null version is skipped, so the stored value is kept and not cleared.
        if (KEY_VERSION.isNotBlank() && version != null) {
            dataStore.getDataStore(context).edit {
                val key = stringPreferencesKey(KEY_VERSION)
                it[key] = version
            }
        }
    }
}
