/*
 * Lists the ways to log in; toString returns each label, not the constant name.
 */
package login.ui

/**
 * 登陆方式
 */
enum class LoginType(val label: String) {

    ONE_KEY_LOGIN("一键登录"),
    CHANGE_TO_PHONE_LOGIN("切换手机号登陆（用其他手机号登陆）"),
    PHONE_LOGIN("手机号登陆"),
    PHONE_LOGIN_NO_SIM("无卡手机号登陆"),
    WECHAT_LOGIN("微信登陆");

    override fun toString(): String {
        return label
    }
}
