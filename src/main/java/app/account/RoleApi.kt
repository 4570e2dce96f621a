/*
 * Declares a Retrofit service whose suspend changeRole call POSTs a string-to-int map as the
 * request body.
 */
package app.account

import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.JavaNetEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface RoleApi {

    /**
     * 切换角色
     */
    @POST("/account/v1/role/changeRole")
    suspend fun changeRole(@Body params: Map<String, Int>): JavaNetEntity<BaseData>
}
