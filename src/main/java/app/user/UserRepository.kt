/*
 * Exposes user-account operations as LiveData by wrapping each suspend call in
 * NetworkResource.get. Most calls go to UserService. The avatar update instead goes through the
 * AlnoRelApi service with a one-entry parameter map.
 */
package app.user

import androidx.lifecycle.LiveData
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource

/**
 * 用户类
 */
class UserRepository(
    private val userSource: UserService,
    private val apiService: AlnoRelApi
) {

    fun getUserInfo() = NetworkResource.get {
        return@get userSource.getMemberDetail()
    }

    /**
     * 修改名称
     */
    fun modifyName(name: String?): LiveData<Resource<Any>> =
        NetworkResource.get { userSource.changeName(name) }

    /**
     * 修改手机号码
     */
    fun modifyPhone(code: String, phone: String): LiveData<Resource<Any>> =
        NetworkResource.get { userSource.changePhone(code, phone) }

    /**
     * 修改手机号码(获取验证码)
     */
    fun modifyPhoneGetCode(phone: String): LiveData<Resource<Any>> {
        return NetworkResource.get { userSource.sendCode(phone) }
    }

    /**
     * 修改头像
     */
    fun updateAvatar(avatar: String) = NetworkResource.get {
        // The avatar value travels as the single avatar field of the request map.
        val paramMap: MutableMap<String, String> = mutableMapOf("avatar" to avatar)
        return@get apiService.updateAvatar(paramMap)
    }

    /**
     * 修改密码
     */
    fun updatePassWord(
        isSetNew: Boolean, pwd: String?, pwdConfirm: String?, oldPwd: String?
    ): LiveData<Resource<Any>> = NetworkResource.get {
        // Whether the old password is sent depends on isSetNew, which UserService.changePassword
        // decides.
        return@get userSource.changePassword(isSetNew, pwd, pwdConfirm, oldPwd)
    }


}
