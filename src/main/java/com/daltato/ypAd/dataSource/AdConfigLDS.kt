/*
 * Stores a list of ad configuration entities as one JSON string in a preferences DataStore and
 * looks entries up by location. A single DataStore, held in the companion object, is named after
 * the class, and the same name is used as the string key. Reads parse the string into a list on
 * every distinct change. The list overload of save overwrites the whole string. The single-entry
 * overload reads the current list once, swaps in a matching entry and writes it back through the
 * list overload. cleanAll stores an empty string, which get then reports as null.
 */
package com.daltato.ypAd.dataSource

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.reflect.TypeToken
import com.daltato.storage.datastore.DataStorePreference
import com.daltato.ypAd.entity.AdConfigEntity
import app.json.fromJson
import app.json.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Keep
class AdConfigLDS(private val context: Context) {

    companion object {
        /**
         * Shared by every instance, so all instances read and write the same stored string.
         */
        private val dataStore = DataStorePreference(AdConfigLDS::class.java.name)
    }

    suspend fun cleanAll() {
        val name = AdConfigLDS::class.java.name
        if (name.isNotBlank()) {
            withContext(Dispatchers.IO) {
                // Any exception from the edit is caught and dropped, so the call returns normally
                // whether or not the write succeeded.
                runCatching {
                    dataStore.getDataStore(context).edit { pref ->
                        pref[stringPreferencesKey(name)] = ""
                    }
                }
            }
        }
    }

    fun get(position: String?): Flow<AdConfigEntity?> {
        val name = AdConfigLDS::class.java.name
        // The whole config list is stored as one JSON string under the class name
        val data: Flow<String?> = if (name.isBlank()) {
            // An empty flow emits nothing, so in this branch the returned flow never produces a
            // value.
            flow { }
        } else {
            val dataKey = stringPreferencesKey(name)
            dataStore.getDataStore(context).data.map { it[dataKey] }
        }
        // Parsing is skipped when the stored string is unchanged, even if other keys in the same
        // DataStore change.
        return data.distinctUntilChanged().map {
            if (!it.isNullOrEmpty()) {
                val list: List<AdConfigEntity>? =
                    it.fromJson<List<AdConfigEntity>>(object : TypeToken<List<AdConfigEntity>>() {}.type)
                // The first entry whose location equals position is returned; a null position
                // matches entries whose location is null.
                list?.firstOrNull { value -> value.location == position }
            } else null
        }
    }

    suspend fun save(allConfig: List<AdConfigEntity>?) {
        // A null list, or a null JSON result, means nothing is written.
        allConfig?.toJson()?.let { json ->
            val name = AdConfigLDS::class.java.name
            if (name.isNotBlank()) {
                withContext(Dispatchers.IO) {
                    runCatching {
                        dataStore.getDataStore(context).edit { pref ->
                            pref[stringPreferencesKey(name)] = json
                        }
                    }
                }
            }
        }
    }

    suspend fun save(adConfig: AdConfigEntity?) {
        adConfig ?: return
        val name = AdConfigLDS::class.java.name
        val data: Flow<String?> = if (name.isBlank()) {
            flow { }
        } else {
            val dataKey = stringPreferencesKey(name)
            dataStore.getDataStore(context).data.map { it[dataKey] }
        }
        // first() takes the value currently stored; if no string is stored, nothing happens.
        data.distinctUntilChanged().first()?.let {
            val list: List<AdConfigEntity>? =
                it.fromJson<List<AdConfigEntity>>(object : TypeToken<List<AdConfigEntity>>() {}.type)
            val index = list?.indexOf(adConfig) ?: return
            // Only an already stored entry is replaced
            if (index != -1) {
                val newList = list.toMutableList()
                // Matching uses equals, e.g. stored [A, B] with adConfig equal to B gives index 1
                // and writes [A, adConfig].
                newList[index] = adConfig
                save(newList)
            }
        }
    }
}
