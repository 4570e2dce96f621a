/*
 * Declares a key-value store for account data, whose implementation comes from KvStoreProvider,
 * plus companion helpers that write account entities as JSON strings. The basic profile sits under
 * one global key. The extended profile, integral, VIP and auth entities go under per-user keys
 * built by buildKey. A save helper returns silently when the entity is null, the user id is
 * missing, or serialization yields null, so a skipped save leaves any earlier value in place.
 */
package com.daltato.data.account.datasource.kv

import androidx.annotation.Keep
import annotation.MethodGet as GetMethodFlag
import annotation.MethodFlag
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SaveMethodFlag
import com.daltato.model.account.AccountAuthEntity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountBasicExtEntity
import com.daltato.model.account.AccountIntegralEntity
import com.daltato.model.account.AccountVipEntity
import app.json.JsonUtils
import app.storage.KvStoreProvider

@Keep
interface IAccountKV {
    companion object {
        /**
         * Requests an implementation from KvStoreProvider on every call, since nothing is cached
         * here.
         */
        fun getKv(): IAccountKV {
            return KvStoreProvider.provide(IAccountKV::class.java)
        }

        // Per-user entries are stored under "<userId>_<key>".
        fun buildKey(userId: String, key: String): String {
            return "${userId}_$key"
        }

        /**
         * Returns null when nothing is stored under accountBasic. Otherwise the stored JSON is
         * parsed into an AccountBasicEntity.
         */
        fun getBasic(): AccountBasicEntity? {
            val basicStr = getKv().get("accountBasic")
            return if (basicStr != null) {
                JsonUtils.fromJson(basicStr, AccountBasicEntity::class.java)
            } else {
                null
            }
        }

        fun saveBasic(entity: AccountBasicEntity?) {
            if (entity == null) return
            val json = JsonUtils.toJson(entity) ?: return
            getKv().save("accountBasic", json)
        }

        fun clearBasic() {
            getKv().clear("accountBasic")
        }

        fun saveBasicExt(userId: String?, entity: AccountBasicExtEntity?) {
            if (entity == null) return
            // A blank id is rejected because buildKey would turn "" into the key
            // "_accountBasicExt", which belongs to no user. The other per-user saves use the same
            // guard. For example, id "42" gives the key "42_accountBasicExt".
            if (userId.isNullOrBlank()) return
            val json = JsonUtils.toJson(entity) ?: return
            getKv().save(buildKey(userId, "accountBasicExt"), json)
        }

        fun saveIntegral(userId: String?, entity: AccountIntegralEntity?) {
            if (entity == null) return
            if (userId.isNullOrBlank()) return
            val json = JsonUtils.toJson(entity) ?: return
            getKv().save(buildKey(userId, "accountIntegral"), json)
        }

        fun saveVip(userId: String?, entity: AccountVipEntity?) {
            if (entity == null) return
            if (userId.isNullOrBlank()) return
            val json = JsonUtils.toJson(entity) ?: return
            getKv().save(buildKey(userId, "accountVipKey"), json)
        }

        fun saveAuth(userId: String?, entity: AccountAuthEntity?) {
            if (entity == null) return
            if (userId.isNullOrBlank()) return
            val json = JsonUtils.toJson(entity) ?: return
            getKv().save(buildKey(userId, "accountAuthKey"), json)
        }
    }

    @SaveMethodFlag
    fun save(@ParameterMarker key: String, @ParameterTag value: String)

    @GetMethodFlag
    fun get(@ParameterMarker key: String, @ParameterFlag defaultValue: String? = null): String?

    @MethodFlag
    fun clear(@ParameterMarker key: String)
}
