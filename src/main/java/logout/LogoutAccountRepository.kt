package logout

import app.account.api.AccountApiFactory
import app.session.UserSession
import com.daltato.data.account.entity.response.CloseAccountNetModel
import com.daltato.data.net.daltato.NetRequestInfo

/**
 * 注销账号的请求
 */
class LogoutAccountRepository {

    /**
     * The signed-in account's token goes with the request (like account init); [images] are the
     * uploaded proof pictures; [confirm] is null until the server has asked for a
     * confirmation, then it goes back together with the SMS [code].
     */
    suspend fun closeAccount(
        reason: String,
        type: Int,
        images: List<String>,
        confirm: Int?,
        code: String?,
        tel: String?
    ): NetRequestInfo<CloseAccountNetModel?> {
        return AccountApiFactory.create().closeAccount(UserSession.userToken, reason, type, images, confirm, code, tel)
    }
}
