/*
 * Builds the user-account HTTP calls through RequestUtils, each with headers from HeaderProvider
 * and a Gson TypeToken that describes its WaterMarkBaseEntity response. Request bodies are maps
 * serialized to JSON. Phone, name and password changes all post to the same update path and are
 * told apart by the type field.
 */
package app.user

import app.network2.RequestUtils
import com.daltato.melvevia.entity.MemberEntity
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import app.http.HeaderUtils as HeaderProvider
import app.json.toJson

/**
 * 用户相关Service
 */
class UserService {


    private val memberUpdatePath: String = "api/member/update"

    /**
     * @param phone Phone number
     */
    suspend fun sendCode(phone: String?): WaterMarkBaseEntity<Any> = RequestUtils.doPostJson("api/code/send", body = mutableMapOf("phone" to phone).toJson(), headers = HeaderProvider.headers(), type = SendCodeTypeToken().type)

    /**
     * @return 返回用户信息实体
     */
    suspend fun getMemberDetail(): WaterMarkBaseEntity<MemberEntity> = RequestUtils.doGet("api/member/detail", headers = HeaderProvider.headers(), type = MemberDetailTypeToken().type)

    /**
     * Sends type phone with the new phone number and the verification code obtained through
     * sendCode.
     */
    suspend fun changePhone(code: String?, phone: String?): WaterMarkBaseEntity<Any> = RequestUtils.doPostJson(memberUpdatePath, body = mutableMapOf("type" to "phone", "phone" to phone, "code" to code).toJson(), headers = HeaderProvider.headers(), type = ChangePhoneTypeToken().type)

    suspend fun changeName(name: String?): WaterMarkBaseEntity<Any> = RequestUtils.doPostJson(memberUpdatePath, body = mutableMapOf("type" to "name", "name" to name).toJson(), headers = HeaderProvider.headers(), type = ChangeNameTypeToken().type)

    /**
     * 修改密码
     */
    suspend fun changePassword(isSetNew: Boolean, pwd: String?, pwdConfirm: String?, oldPwd: String?): WaterMarkBaseEntity<Any> = RequestUtils.doPostJson(memberUpdatePath, body = mutableMapOf<String, String?>().apply {
        put("type", "pwd")
        put("pwd", pwd)
        put("pwd_confirm", pwdConfirm)
        // pwd_type is 1 when setting a new password and 2 when changing one. Only the change case
        // adds old_pwd, so a set call never sends it, even when oldPwd is given.
        put("pwd_type", if (isSetNew) "1" else "2")
        if (!isSetNew) {
            put("old_pwd", oldPwd)
        }
    }.toJson(), headers = HeaderProvider.headers(), type = ChangePasswordTypeToken().type)

}
