/*
 * Fetches role data by role string, returning a nullable wrapped BaseData entity.
 */
package role.data

import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.JavaNetEntity

/**
 * 角色接口
 */
interface RoleApi {

    suspend fun fetchRole(role: String?): JavaNetEntity<@JvmSuppressWildcards BaseData>?
}
