/*
 * Lists the login screens, each with a display label that toString returns.
 */
package login.ui

/**
 * 登陆页面类型
 */
enum class LoginPage(val label: String) {

    SHORT_LOGIN("快捷登录页面"),
    LOGIN("登录页面"),
    OLD_LOGIN("无卡登陆页面"),
    BIND_PHONE("绑定手机号页面"),
    FORGET_COUNT("账号找回页面");

    override fun toString(): String {
        return label
    }
}
