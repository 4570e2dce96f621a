package app.role

import com.daltato.data.role.datasource.kv.IRoleKV
import com.daltato.model.role.RoleEntity

/** 负责读取 KV 中的角色，缺省时返回默认角色 */
object RoleHolder {
    /** The current role, read again on every access. */
    val role: RoleEntity
        get() = IRoleKV.getCachedRole() ?: RoleEntity()

    /** Callers reach the holder as RoleHolder.instance too. */
    val instance: RoleHolder
        get() = this
}
