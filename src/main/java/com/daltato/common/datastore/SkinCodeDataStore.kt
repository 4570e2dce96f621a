/*
 * Reads and writes one integer skin code under the preference key "skinCode". The store is shared
 * by every instance through the companion object. getSkinCode maps the stored data to that key and
 * drops repeats and missing values, so collectors get nothing until a code has been saved.
 */
package com.daltato.common.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.daltato.storage.datastore.DataStorePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 功能：皮肤的简单数据写入和获取
 *
 */
@Keep
class SkinCodeDataStore(private val context: Context) {
    companion object {
        /**
         * Created once and named after this class, so all instances read and write the same
         * preferences.
         */
        private val dataStore = DataStorePreference(SkinCodeDataStore::class.java.name)
    }

    private val skinCode = "skinCode"


    fun getSkinCode(): Flow<Int> {
        return (if (skinCode.isBlank().not()) {
            val key = intPreferencesKey(skinCode)
            dataStore.getDataStore(context).data.map { it[key] }
        } else {
            flow { }
        }).distinctUntilChanged().filterNotNull()
    }

    suspend fun saveSkinCode(skinCodeValue: Int?) {
        // A null argument leaves the stored code unchanged rather than clearing it.
        if (skinCodeValue != null && skinCode.isBlank().not()) {
            dataStore.getDataStore(context).edit {
                it[intPreferencesKey(skinCode)] = skinCodeValue
            }
        }
    }
}
