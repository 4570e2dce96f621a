package app.role

import com.daltato.data.role.datasource.kv.IRoleKV
import com.daltato.model.role.RoleEntity

/** 负责读取 KV 中的角色，缺省时返回默认角色 */
object RoleHolder {
    fun getRole(): RoleEntity = IRoleKV.loadRole() ?: RoleEntity()
}
