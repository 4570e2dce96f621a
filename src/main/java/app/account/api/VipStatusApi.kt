package app.account.api

import app.api.DefaultNetClient
import com.daltato.data.account.entity.response.VipStatusNetModel
import retrofit2.http.POST

/**
 * 会员（VIP）状态接口
 */
interface VipStatusApi {
    @POST("/account/v1/vip/status")
    suspend fun fetchVipStatus(): VipStatusNetModel?
}

object VipStatusApiFactory {
    fun create(): VipStatusApi = DefaultNetClient.instance.createService(VipStatusApi::class.java)
}
