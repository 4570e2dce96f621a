/*
 * Stores the whole AB experiment entity as JSON in a preferences DataStore, with one entry per
 * user under the user key plus _all. save2DSAsync writes the serialized entity, and
 * queryABAllAsync watches that entry and parses it back. All instances share the one
 * DataStorePreference held in the companion.
 */
package com.daltato.data.config.ab_experiment.data_source.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daltato.model.config.ab_experiment.ABAllEntity
import com.daltato.storage.datastore.DataStorePreference
import app.session.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.json.JsonUtils

@Keep
class ABExperimentDataStore(private val context: Context) {

    companion object {
        private const val KEY_ALL = "all"
        private val dataStore = DataStorePreference(ABExperimentDataStore::class.java.name)
    }

    private fun getCombineKey(): String {
        return "${UserSession.getUserKey()}_${KEY_ALL}"
    }

    fun queryABAllAsync(): Flow<ABAllEntity?> {
        // The key is fixed when the Flow is built, so a later user change does not move this Flow
        // to the new user's entry.
        val combineKey = getCombineKey()
        // key 为空时返回不发射任何值的 Flow
        val source: Flow<String?> = if (combineKey.isBlank()) {
            flow<String?> { }
        } else {
            val key = stringPreferencesKey(combineKey)
            dataStore.getDataStore(context).data.map { it[key] }
        }
        // Repeats of the same raw string, such as those caused by edits to other keys, are dropped
        // before JSON parsing, and a missing or blank entry maps to null.
        return source
            .distinctUntilChanged()
            .map {
                if (it.isNullOrBlank()) {
                    null
                } else {
                    JsonUtils.fromJson(it, ABAllEntity::class.java)
                }
            }
    }

    suspend fun save2DSAsync(abAllEntity: ABAllEntity) {
        val combineKey = getCombineKey()
        val json = JsonUtils.toJson(abAllEntity)
        // A null JSON result skips the write and leaves any older entry in place.
        if (combineKey.isBlank() || json == null) {
            return
        }
        dataStore.getDataStore(context).edit {
            it[stringPreferencesKey(combineKey)] = json
        }
    }

}
