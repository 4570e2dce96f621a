/*
 * Fetches version package data with a GET to api/extend/package, passing version_name and the
 * shared headers. RequestUtils parses the reply into the type taken from VersionResultToken.
 */
package app.version

import app.http.HeaderUtils as HeaderProvider
import app.network2.RequestUtils
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.daltato.gcdkxj_lib.entity.VersionsEntity
import java.lang.reflect.Type

/**
 * 版本仓库
 */
class VersionRepository {

    suspend fun fetchVersionPackage(): WaterMarkBaseEntity<VersionsEntity> {
        val params = mapOf("version_name" to "adwmc")
        val headers = HeaderProvider.headers()
        val type: Type = VersionResultToken().type
        return RequestUtils.doGet("api/extend/package", params, headers, type)
    }

}
