/*
 * Keeps the job-list filter as JSON in a Preferences DataStore, with one key per user built from a
 * base name and the current user id. getFilterData follows account changes and turns the stored
 * text for that account into a filter model, or the built-in default. saveFilterData turns a model
 * into JSON and writes it under the same per-user key, which is why both paths share
 * getAssembleKey.
 */
package com.daltato.data.recruitment.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import app.session.UserSession as AccountManager
import com.daltato.model.config.FilterDataListNetModel
import com.daltato.model.config.JobListFilterDataNetModel
import com.daltato.storage.datastore.DataStorePreference
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*
import repository.AccountRepository

@Keep
class RecruitmentFilterDataStore(private val context: Context, private val accountRepo: AccountRepository) {
    companion object {
        /**
         * Held in the companion object, so every instance reads and writes one store named after
         * this class.
         */
        private val dataStore = DataStorePreference(RecruitmentFilterDataStore::class.java.name)
    }

    private val KET_FILTER = "recruitment_filter"

    private fun getAssembleKey(key: String): String {
        // For example, the base key "recruitment_filter" and a user id of 42 give
        // "recruitment_filter_42", so each user keeps a separate entry.
        return "${key}_${AccountManager.getUserId()}"
    }

    /**
     * Used when the stored text parses to null. It offers three sort options, and only the second
     * one passes a sixth argument.
     */
    private fun getDefaultData(): JobListFilterDataNetModel {
        return JobListFilterDataNetModel(
            "",
            listOf(
                FilterDataListNetModel("recommend", "0", "1", "综合", ""),
                FilterDataListNetModel("newest", "0", "1", "最新", "", "1"),
                FilterDataListNetModel("nearby", "0", "1", "附近", ""),
            )
        )
    }

    /**
     * flatMapLatest cancels the previous account's read once a new account emits.
     * distinctUntilChanged skips parsing again when the stored string has not changed.
     */
    fun getFilterData(): Flow<JobListFilterDataNetModel> {
        // Re-read the stored filter whenever the account changes, since the key depends on it.
        return accountRepo.observeAccount()
            .flatMapLatest { accountEntity ->
                getDataStore(KET_FILTER)
                    .distinctUntilChanged()
                    .flatMapLatest { reportDetailStr -> flowOf(JsonUtils.fromJson(reportDetailStr, JobListFilterDataNetModel::class.java) ?: getDefaultData()) }
            }
    }

    private fun getDataStore(key: String): Flow<String> {
        val assembleKey = getAssembleKey(key)
        if (assembleKey.isBlank()) {
            // An empty flow emits nothing, so getFilterData yields no value for that account.
            return flow { }
        }
        val best = stringPreferencesKey(assembleKey)
        // A missing entry maps to an empty string rather than null, so the flow always emits a
        // String.
        return with(dataStore) { context.dataStore }.data.map { preferences -> preferences[best] ?: "" }
    }

    suspend fun saveFilterData(data: JobListFilterDataNetModel?) {
        // A null model leaves the stored filter untouched.
        if (data == null) {
            return
        }
        val assembleKey = getAssembleKey(KET_FILTER)
        val toString = JsonUtils.toJson(data)
        if (assembleKey.isNotBlank() && toString != null) {
            // Writes run on the IO dispatcher. runCatching swallows any failure from edit, so the
            // caller gets no error.
            withContext(Dispatchers.IO) {
                runCatching {
                    // The value is the JSON text, so it is stored under the string key that
                    // getDataStore reads back.
                    with(dataStore) { context.dataStore }.edit { preferences ->
                        when (val value: Any = toString) {
                            is Int -> {
                                preferences[intPreferencesKey(assembleKey)] = value
                            }

                            is Long -> {
                                preferences[longPreferencesKey(assembleKey)] = value
                            }

                            is Double -> {
                                preferences[doublePreferencesKey(assembleKey)] = value
                            }

                            is Boolean -> {
                                preferences[booleanPreferencesKey(assembleKey)] = value
                            }

                            is Float -> {
                                preferences[floatPreferencesKey(assembleKey)] = value
                            }

                            is String -> {
                                preferences[stringPreferencesKey(assembleKey)] = value
                            }
                        }
                    }
                }
            }
        }
    }
}
