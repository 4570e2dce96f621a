package customerservice

import app.api2.getWeChatApi
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.net.daltato.NetRequestInfo

/**
 * Customer-service calls of the contact dialogs: reports a copied WeChat number with the page it was
 * copied on (POST /jobc/home/wechatCopy).
 */
class ServiceRepository {

    suspend fun reportWechatCopy(sourcePage: String?, wechatNumber: String?): NetRequestInfo<BaseData> {
        return getWeChatApi().postWeChatCopy(sourcePage, wechatNumber)
    }
}
