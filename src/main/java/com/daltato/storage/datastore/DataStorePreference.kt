/*
 * Reads and writes typed values in a Preferences DataStore whose file name is the constructor
 * argument. Each method turns a string key into a typed preferences key chosen by type (Int, Long,
 * Double, Boolean, Float, String, or string set), so reading a key needs the same type that wrote
 * it. A null or blank key makes reads return an empty flow and writes return without editing.
 * Reads map context.dataStore.data and replace a missing entry with the caller's default.
 */
package com.daltato.storage.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Keep
class DataStorePreference(tableName: String) {
    /**
     * The delegate creates the DataStore for tableName on first access and returns that same
     * instance on later accesses through this object.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = tableName)

    /**
     * Lets callers outside the class reach the member extension; Java sees the method as
     * dataStoreOf.
     */
    @JvmName("dataStoreOf")
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    /**
     * The reified T picks the key type, so getData<Int>(ctx, "n") and getData<Long>(ctx, "n") read
     * different entries. distinctUntilChanged drops emissions whose mapped value repeats, as when
     * only another key changed.
     */
    inline fun <reified T> getData(context: Context, key: String?, defaultVal: T? = null): Flow<T?> {
        if (key.isNullOrBlank()) {
            return flow { }
        }
        // Unsupported types yield an empty flow
        val dataKey = when (T::class) {
            Int::class -> intPreferencesKey(key)
            Long::class -> longPreferencesKey(key)
            Double::class -> doublePreferencesKey(key)
            Boolean::class -> booleanPreferencesKey(key)
            Float::class -> floatPreferencesKey(key)
            String::class -> stringPreferencesKey(key)
            else -> return flow { }
        } as Preferences.Key<T>
        return context.dataStore.data.map {
            it[dataKey] ?: defaultVal
        }.distinctUntilChanged() as Flow<T?>
    }

    /**
     * Same lookup as getData, but without distinctUntilChanged, so it emits the mapped value on
     * every DataStore update, even when this key did not change.
     */
    inline fun <reified T> getDataDistinct(context: Context, key: String?, defaultVal: T? = null): Flow<T?> {
        if (key.isNullOrBlank()) {
            return flow { }
        }
        val dataKey = when (T::class) {
            Int::class -> intPreferencesKey(key)
            Long::class -> longPreferencesKey(key)
            Double::class -> doublePreferencesKey(key)
            Boolean::class -> booleanPreferencesKey(key)
            Float::class -> floatPreferencesKey(key)
            String::class -> stringPreferencesKey(key)
            else -> return flow { }
        } as Preferences.Key<T>
        return context.dataStore.data.map {
            it[dataKey] ?: defaultVal
        } as Flow<T?>
    }

    /**
     * Uses a string-set key, which the generic overloads do not handle; a missing entry emits
     * defaultVal.
     */
    fun getDataForStringSet(context: Context, key: String?, defaultVal: Set<String>?): Flow<Set<String>> {
        if (key.isNullOrBlank()) {
            return flow { }
        }
        val dataKey = stringSetPreferencesKey(key)
        return context.dataStore.data.map {
            it[dataKey] ?: defaultVal
        } as Flow<Set<String>>
    }

    /**
     * The key type comes from the runtime class of value, so 5 writes an Int entry and 5L a Long
     * entry under the same name. A null value returns without writing and leaves any stored entry
     * in place. Other types open an edit but write nothing.
     */
    suspend inline fun <T> saveData(context: Context, key: String?, value: T?) {
        if (key.isNullOrBlank() || value == null) {
            return
        }
        context.dataStore.edit {
            when (value) {
                is Int -> {
                    it[intPreferencesKey(key)] = value
                }

                is Long -> {
                    it[longPreferencesKey(key)] = value
                }

                is Double -> {
                    it[doublePreferencesKey(key)] = value
                }

                is Boolean -> {
                    it[booleanPreferencesKey(key)] = value
                }

                is Float -> {
                    it[floatPreferencesKey(key)] = value
                }

                is String -> {
                    it[stringPreferencesKey(key)] = value
                }

                else -> {}
            }
        }
    }

    /**
     * Unlike saveData, a null value here is not skipped: it stores an empty set.
     */
    suspend fun saveDataForStringSet(context: Context, key: String?, value: Set<String>?) {
        if (key.isNullOrBlank()) {
            return
        }
        context.dataStore.edit {
            it[stringSetPreferencesKey(key)] = value ?: setOf()
        }
    }

    /**
     * Reads the old value and writes transform's result inside one edit call, so no other edit to
     * this DataStore can run between them. For example, transform { (it ?: 0) + 1 } on a missing
     * Int key passes null and stores 1.
     */
    suspend inline fun <reified T> saveData(context: Context, key: String?, crossinline transform: (old: T?) -> T) {
        if (key.isNullOrBlank()) {
            return
        }
        context.dataStore.edit {
            when (T::class) {
                Int::class -> {
                    val dataKey = intPreferencesKey(key)
                    val oldValue = it[dataKey] as? T
                    // If the result does not cast to Int, return@edit leaves the preferences
                    // unchanged.
                    val newValue = transform(oldValue) as? Int ?: return@edit
                    it[dataKey] = newValue
                }

                Long::class -> {
                    val dataKey = longPreferencesKey(key)
                    val oldValue = it[dataKey] as? T
                    val newValue = transform(oldValue) as? Long ?: return@edit
                    it[dataKey] = newValue
                }

                Double::class -> {
                    val dataKey = doublePreferencesKey(key)
                    val oldValue = it[dataKey] as? T
                    val newValue = transform(oldValue) as? Double ?: return@edit
                    it[dataKey] = newValue
                }

                Boolean::class -> {
                    val dataKey = booleanPreferencesKey(key)
                    val oldValue = it[dataKey] as? T
                    val newValue = transform(oldValue) as? Boolean ?: return@edit
                    it[dataKey] = newValue
                }

                Float::class -> {
                    val dataKey = floatPreferencesKey(key)
                    val oldValue = it[dataKey] as? T
                    val newValue = transform(oldValue) as? Float ?: return@edit
                    it[dataKey] = newValue
                }

                // Unsupported reified types reach the empty else branch below, so the edit writes
                // nothing.
                String::class -> {
                    val dataKey = stringPreferencesKey(key)
                    val oldValue = it[dataKey] as? T
                    val newValue = transform(oldValue) as? String ?: return@edit
                    it[dataKey] = newValue
                }

                else -> {}
            }
        }
    }
}
