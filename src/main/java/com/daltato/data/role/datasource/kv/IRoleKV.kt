/*
 * Stores the role as a JSON string in a key-value store, under the key "role_key" and a user ID.
 * getKv creates the accessor through KvStoreProvider on each call. getCachedRole reads the string
 * and parses it into a RoleEntity. saveRole serializes an entity, writes it for the session user,
 * and then also writes it under a fixed user ID through saveRecentlyUsedRole.
 */
package com.daltato.data.role.datasource.kv

import androidx.annotation.Keep
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as ReadMethod
import annotation.CellItem as WriteMethod
import com.daltato.model.role.RoleEntity
import app.session.UserSession
import app.json.JsonUtils
import app.storage.KvStoreProvider

@Keep
interface IRoleKV {

    @ReadMethod
    fun get(@ParameterMarker key: String = "role_key",
            @ParameterMarker userId: String = UserSession.getUserId() ?: "",
            @ParameterFlag defaultValue: String? = null):String?

    @WriteMethod
    fun save(@ParameterMarker key: String = "role_key",
            @ParameterMarker userId: String = UserSession.getUserId() ?: "",
            @ParameterTag value: String?)

    companion object {
        fun getKv():IRoleKV{
            return KvStoreProvider.create(IRoleKV::class.java)
        }

        // 数据提供方：获取缓存角色
        fun getCachedRole(): RoleEntity? {
            // If nothing is stored, the result is null and the JSON parser is never called.
            return getKv().get()?.let { JsonUtils.fromJson(it, RoleEntity::class.java) }
        }

        // 数据提供方：保存角色信息
        fun saveRole(entity: RoleEntity?) {
            if (entity == null) return

            val jsonString = JsonUtils.toJson(entity)
            // If serialization gives null, nothing is written for the current user, but the
            // recently used copy below is still attempted.
            if (jsonString != null) {
                getKv().save(value = jsonString)
            }
            saveRecentlyUsedRole(entity)
        }

        fun saveRecentlyUsedRole(entity: RoleEntity?) {
            if (entity == null) return
            val jsonString = JsonUtils.toJson(entity)
            if (jsonString != null) {
                // 最近使用的角色存于固定的 userId 下，不随当前用户变化
                getKv().save(userId = "recently_user_key", value = jsonString)
            }
        }
    }


}
