package app.auth

/**
 * Timeouts are in milliseconds. getLoginToken and getPhoneInfo default to 5000, while preLogin has
 * no default.
 */
interface AuthService {
    /**
     * 预取号
     * @param timeout  超时ms
     * @param onSuccess  成功
     * @param onError  失败
     */
    fun preLogin(timeout: Int, onSuccess: (String) -> Unit, onError: (String) -> Unit)

    /**
     * 设置认证密钥
     * @param secret 密钥
     */
    fun setAuthSecret(secret: String)

    /**
     * 获取登录 token
     * @param onSuccess 成功
     * @param onError 失败
     * @param timeout   超时ms
     */
    fun getLoginToken(
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
        timeout: Int = 5000
    )

    /**
     * 获取手机信息
     * @param onSuccess 成功
     * @param onError 失败
     * @param timeout   超时ms
     */
    fun getPhoneInfo(
        onSuccess: (PhoneInfo) -> Unit,
        onError: (String) -> Unit,
        timeout: Int = 5000
    )
}
