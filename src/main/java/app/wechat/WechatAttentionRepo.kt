/*
 * Posts copied WeChat content for an order and exposes the outcome as a flow of resource states
 * through the shared network resource helper.
 */
package app.wechat

import app.api2.getWeChatApi
import app.network2.NetworkResource
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow

class WechatAttentionRepo {

    /**
     * The WeChat service is created once, on the first call that needs it.
     */
    private val apiService = lazy { getWeChatApi() }

    private fun getApi() = apiService.value

    fun saveCopy(orderId: String, wechatContent: String): Flow<Resource<BaseData>> {
        return NetworkResource.shared.getByFlow { getApi().postWeChatCopy(orderId, wechatContent) }
    }
}
