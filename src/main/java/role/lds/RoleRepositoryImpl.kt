/*
 * Exposes the current account's role as a flow and saves role changes for the current user.
 * observeRoles switches to the data store's role stream each time the account emits, so a change
 * of account retargets it. A null account passes a null id. updateRole reads the account once and
 * writes the role to both stores.
 */
package role.lds

import account.repo.AccountRepo
import com.daltato.data.role.datasource.datastore.RoleDataStore
import com.daltato.data.role.datasource.kv.IRoleKV
import com.daltato.model.role.RoleEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import role.data.RoleRepository

class RoleRepositoryImpl(
    private val roleDataStore: RoleDataStore,
    private val accountRepo: AccountRepo,
    private val dispatcher: CoroutineDispatcher
) : RoleRepository {

    override fun observeRoles(): Flow<RoleEntity?> {
        return accountRepo.observeAccount()
            .flatMapLatest { accountEntity ->
                roleDataStore.getRole(accountEntity?.userId)
            }
            .flowOn(dispatcher)
    }

    override suspend fun updateRole(roleEntity: RoleEntity?) {
        executeWithUserId { userId ->
            IRoleKV.saveRole(roleEntity)
            roleDataStore.saveRole(userId, roleEntity)
        }
    }

    // Runs the block with the current account's user id; does nothing when there is none.
    private suspend fun executeWithUserId(block: suspend (String) -> Unit) {
        withContext(dispatcher) {
            // first() suspends until the account flow emits once, then stops collecting. A null
            // account or userId skips both writes.
            val userId = accountRepo.observeAccount().first()?.userId ?: return@withContext
            block(userId)
        }
    }
}
