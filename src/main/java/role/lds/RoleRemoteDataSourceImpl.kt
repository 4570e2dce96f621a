/*
 * Sends a role change to the account API, putting the role as an integer in the request map.
 */
package role.lds

import app.account.createRoleApi
import app.account.RoleApi as AccountRoleApi
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.JavaNetEntity
import kotlinx.coroutines.CoroutineDispatcher
import role.data.RoleApi

class RoleRemoteDataSourceImpl(private val dispatcher: CoroutineDispatcher) : RoleApi {

    override suspend fun fetchRole(role: String?): JavaNetEntity<BaseData>? {
        // Null or empty input makes no request and returns null.
        if (role.isNullOrEmpty()) return null
        // toInt throws on text that is not a number; "3" sends 3.
        return api.changeRole(mapOf("role" to role.toInt()))
    }

    /**
     * The API client is created on first use.
     */
    private val api: AccountRoleApi by lazy { createRoleApi() }
}
