/*
 * Selects a role by saving it locally, then fetching it remotely in a separate coroutine and
 * marking the action controller when the remote result is OK.
 */
package role2

import com.daltato.model.role.RoleEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import role.ActionController
import role.RoleRepository as RoleRepo
import role.data.RoleApi
import role.data.RoleRepository
import app.ktx.ioSafeRun

class RoleRepoImpl(
    private val roleLds: RoleRepository,
    private val roleRds: RoleApi,
    private val roleAction: ActionController,
    private val scope: CoroutineScope
    ) : RoleRepo {
    override fun getRoles(): Flow<RoleEntity?> = roleLds.observeRoles()

    override fun selectRole(role: String) {
        scope.launch {
            roleLds.updateRole(RoleEntity(role))
            // This runs after the updateRole call returns, and the fetch is launched in its own
            // coroutine.
            syncRoleAndRecordSucceed(role)
        }
    }

    private fun syncRoleAndRecordSucceed(role: String) {
        scope.launch {
            ioSafeRun {
                val roleEntity = roleRds.fetchRole(role)
                // reset runs only while isActive is false, so an already recorded success is not
                // recorded again.
                if(roleEntity != null && roleEntity.isOK() && !roleAction.isActive()) {
                    roleAction.reset()
                }
            }
        }
    }
}
