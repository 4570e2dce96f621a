/*
 * Requests a phone verification code from a freshly created account API, either wrapped by
 * NetworkResource as a Flow of Resource or as the raw request result from a suspend call.
 */
package account.repo

import app.account.api.AccountApiFactory
import app.network2.NetworkResource
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AuthCodeEntity
import kotlinx.coroutines.flow.Flow

class VerifyCodeRepo {

    /**
     * 获取验证码登录
     *
     * @param phoneNumber 电话号码，用于接收验证码的手机号。
     * @return 返回一个Flow对象，其中包含一个Resource对象，该对象封装了AuthCodeEntity类型的数据，表示验证码的相关信息。
     */
    fun getAuthCode(phoneNumber: String): Flow<Resource<AuthCodeEntity>> {
        return NetworkResource.getByFlow { AccountApiFactory.create().getAuthCode(phoneNumber) }
    }

    /**
     * Returns the NetRequestInfo directly without the NetworkResource wrapping, so the caller
     * inspects the result itself.
     */
    suspend fun fetchAuthCode(phoneNumber: String): NetRequestInfo<AuthCodeEntity> {
        return AccountApiFactory.create().getAuthCode(phoneNumber)
    }
}
