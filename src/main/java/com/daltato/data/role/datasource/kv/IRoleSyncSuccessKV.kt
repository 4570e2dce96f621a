/*
 * Persists a per-user Boolean flag under the key "role_sync_success", and the companion wraps it
 * as a check and a mark. Both calls resolve the user ID from UserSession at call time. The flag
 * therefore belongs to whichever user is current, or to the empty ID when there is none.
 */
package com.daltato.data.role.datasource.kv

import androidx.annotation.Keep
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as ReadMethod
import annotation.CellItem as WriteMethod
import app.session.UserSession
import app.storage.KvStoreProvider

/**
 * 角色同步成功状态的 KV 存储
 * 用于标记同步是否成功，而不是直接存储角色数据
 */
@Keep
interface IRoleSyncSuccessKV {

    @ReadMethod
    fun get(@ParameterMarker userId: String = UserSession.getUserId() ?: "",
            @ParameterMarker key: String = "role_sync_success",
            @ParameterFlag defaultValue: Boolean? = null): Boolean?

    @WriteMethod
    fun save(@ParameterMarker userId: String = UserSession.getUserId() ?: "",
             @ParameterMarker key: String = "role_sync_success",
             @ParameterTag value: Boolean?)

    companion object {
        fun getKv(): IRoleSyncSuccessKV {
            return KvStoreProvider.create(IRoleSyncSuccessKV::class.java)
        }

        // 数据提供方：检查是否已同步成功
        fun isSyncSuccess(): Boolean {
            // An unset flag reads as null and is reported as false.
            return getKv().get() ?: false
        }

        // 数据提供方：标记同步成功
        fun markSyncSuccess() {
            // The flag is only ever set to true here, and nothing in this interface clears it.
            getKv().save(value = true)
        }
    }
}
