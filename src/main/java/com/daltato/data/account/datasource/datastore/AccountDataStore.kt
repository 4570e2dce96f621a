/*
 * Stores account records as JSON strings in one shared preferences DataStore and exposes them as
 * reactive flows. Basic account data sits under one fixed key, while the auth, basic-ext, integral
 * and VIP records are stored per user under keys of the form "userId_suffix". Each getter maps the
 * store's data stream to its one key's string, drops repeats and deserializes it. Each saver
 * serializes the entity and writes it only when the user id, the entity and the JSON are all
 * present.
 */
package com.daltato.data.account.datasource.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daltato.model.account.AccountAuthEntity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountBasicExtEntity
import com.daltato.model.account.AccountIntegralEntity
import com.daltato.model.account.AccountVipEntity
import com.daltato.storage.datastore.DataStorePreference
import app.json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@Keep
class AccountDataStore(private val context: Context) {
    /**
     * Being in the companion object, the store is shared by every AccountDataStore instance and
     * named after the class, so all instances read and write the same preferences.
     */
    private companion object {
        @Deprecated("已经过时")
        private val dataStore = DataStorePreference(AccountDataStore::class.java.name)
    }

    /**
     * Suffixes appended to the user id by getCombineKey, except accountBasicKey, which is used
     * as-is and so is not per user.
     */
    private val accountBasicKey = "accountBasic"
    private val accountBasicExtKey = "accountBasicExt"
    private val accountIntegralKey = "accountIntegral"
    private val accountAuthKey = "accountAuthKey"
    private val accountVipKey = "accountVipKey"

    /**
     * For example, userId "42" with accountVipKey gives "42_accountVipKey", so each user's records
     * live under distinct keys.
     */
    private fun getCombineKey(userId: String, key: String): String {
        return "${userId}_$key"
    }

    /**
     * The key is kept but holds an empty string, so a later getAccountBasic read passes "" to the
     * parser instead of taking the null branch.
     */
    suspend fun clearAccountBasic() {
        if (accountBasicKey.isNotBlank()) {
            // Clearing overwrites the stored value with an empty string
            dataStore.getDataStore(context).edit { preferences ->
                preferences[stringPreferencesKey(accountBasicKey)] = ""
            }
        }
    }

    /**
     * A null or blank userId yields a flow that emits a single null and completes. Otherwise the
     * result follows the stored string: null while the key is absent, a parsed entity after each
     * change. distinctUntilChanged matters because DataStore emits on every edit to any key, and
     * without it each unrelated save would re-parse this record.
     */
    fun getAccountAuth(userId: String?): Flow<AccountAuthEntity?> {
        return userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            (getCombineKey(id, accountAuthKey).takeIf {
                it.isNotBlank()
            }?.let {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { preferences -> preferences[key] }
            } ?: flow<String?> { emit(null) }).distinctUntilChanged().map { json ->
                json?.let { JsonUtils.fromJson(it, AccountAuthEntity::class.java) }
            }
        } ?: emptyFlow<AccountAuthEntity?>().onStart { emit(null) }
    }

    /**
     * Reads the single fixed key, with no userId, so it returns the same basic record whichever
     * user is active.
     */
    fun getAccountBasic(): Flow<AccountBasicEntity?> {
        return (accountBasicKey.takeIf {
            it.isNotBlank()
        }?.let {
            val key = stringPreferencesKey(it)
            dataStore.getDataStore(context).data.map { preferences -> preferences[key] }
        } ?: flow<String?> { emit(null) }).distinctUntilChanged().map { json ->
            json?.let { JsonUtils.fromJson(it, AccountBasicEntity::class.java) }
        }
    }

    /**
     * Same flow shape as getAccountAuth, keyed by accountBasicExtKey.
     */
    fun getAccountBasicExt(userId: String?): Flow<AccountBasicExtEntity?> {
        return userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            (getCombineKey(id, accountBasicExtKey).takeIf {
                it.isNotBlank()
            }?.let {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { preferences -> preferences[key] }
            } ?: flow<String?> { emit(null) }).distinctUntilChanged().map { json ->
                json?.let { JsonUtils.fromJson(it, AccountBasicExtEntity::class.java) }
            }
        } ?: emptyFlow<AccountBasicExtEntity?>().onStart { emit(null) }
    }

    /**
     * Same flow shape as getAccountAuth, keyed by accountIntegralKey.
     */
    fun getAccountIntegral(userId: String?): Flow<AccountIntegralEntity?> {
        return userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            (getCombineKey(id, accountIntegralKey).takeIf {
                it.isNotBlank()
            }?.let {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { preferences -> preferences[key] }
            } ?: flow<String?> { emit(null) }).distinctUntilChanged().map { json ->
                json?.let { JsonUtils.fromJson(it, AccountIntegralEntity::class.java) }
            }
        } ?: emptyFlow<AccountIntegralEntity?>().onStart { emit(null) }
    }

    /**
     * Same flow shape as getAccountAuth, keyed by accountVipKey.
     */
    fun getAccountVip(userId: String?): Flow<AccountVipEntity?> {
        return userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            (getCombineKey(id, accountVipKey).takeIf {
                it.isNotBlank()
            }?.let {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { preferences -> preferences[key] }
            } ?: flow<String?> { emit(null) }).distinctUntilChanged().map { json ->
                json?.let { JsonUtils.fromJson(it, AccountVipEntity::class.java) }
            }
        } ?: emptyFlow<AccountVipEntity?>().onStart { emit(null) }
    }

    /**
     * Writes nothing when userId is null or blank or entity is null, so passing null never removes
     * a stored record. A successful write makes getAccountAuth collectors for the same userId emit
     * the new entity.
     */
    suspend fun saveAccountAuth(userId: String?, entity: AccountAuthEntity?) {
        userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            entity?.let { other ->
                val key = getCombineKey(id, accountAuthKey)
                val entityStr = JsonUtils.toJson(other)
                // toJson can return null, and in that case the edit is skipped, leaving any
                // previous value in place.
                if (key.isNotBlank() && entityStr != null) {
                    dataStore.getDataStore(context).edit { preferences ->
                        preferences[stringPreferencesKey(key)] = entityStr
                    }
                }
            }
        }
    }

    /**
     * Checks the entity, serializes it, then writes under the fixed key. Because the key is
     * shared, this overwrites the basic record for every user.
     */
    suspend fun saveAccountBasic(entity: AccountBasicEntity?) {
        entity?.let { value ->
            JsonUtils.toJson(value)?.let { entityStr ->
                accountBasicKey.takeIf {
                    it.isNotBlank()
                }?.let { key ->
                    dataStore.getDataStore(context).edit { preferences ->
                        preferences[stringPreferencesKey(key)] = entityStr
                    }
                }
            }
        }
    }

    /**
     * Same guards and write as saveAccountAuth, under the userId_accountBasicExt key.
     */
    suspend fun saveAccountBasicExt(userId: String?, entity: AccountBasicExtEntity?) {
        userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            entity?.let { other ->
                val key = getCombineKey(id, accountBasicExtKey)
                val entityStr = JsonUtils.toJson(other)
                if (key.isNotBlank() && entityStr != null) {
                    dataStore.getDataStore(context).edit { preferences ->
                        preferences[stringPreferencesKey(key)] = entityStr
                    }
                }
            }
        }
    }

    /**
     * Same guards and write as saveAccountAuth, under the userId_accountIntegral key.
     */
    suspend fun saveAccountIntegral(userId: String?, entity: AccountIntegralEntity?) {
        userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            entity?.let { other ->
                val key = getCombineKey(id, accountIntegralKey)
                val entityStr = JsonUtils.toJson(other)
                if (key.isNotBlank() && entityStr != null) {
                    dataStore.getDataStore(context).edit { preferences ->
                        preferences[stringPreferencesKey(key)] = entityStr
                    }
                }
            }
        }
    }

    /**
     * Same guards and write as saveAccountAuth, under the userId_accountVipKey key.
     */
    suspend fun saveAccountVip(userId: String?, entity: AccountVipEntity?) {
        userId?.takeIf {
            it.isNotBlank()
        }?.let { id ->
            entity?.let { other ->
                val key = getCombineKey(id, accountVipKey)
                val entityStr = JsonUtils.toJson(other)
                if (key.isNotBlank() && entityStr != null) {
                    dataStore.getDataStore(context).edit { preferences ->
                        preferences[stringPreferencesKey(key)] = entityStr
                    }
                }
            }
        }
    }
}
