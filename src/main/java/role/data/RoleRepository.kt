/*
 * Exposes the role as a Flow and saves updated, possibly null, roles.
 */
package role.data

import com.daltato.model.role.RoleEntity
import kotlinx.coroutines.flow.Flow

/**
 * 角色仓库
 */
interface RoleRepository {

    fun observeRoles(): Flow<RoleEntity?>

    suspend fun updateRole(entity: RoleEntity?)
}
