/*
 * Source of roles as a Flow that may emit null, with a call to select a role by id.
 */
package role

import com.daltato.model.role.RoleEntity
import kotlinx.coroutines.flow.Flow

interface RoleRepository {

    fun getRoles(): Flow<RoleEntity?>

    fun selectRole(roleId: String)

}
