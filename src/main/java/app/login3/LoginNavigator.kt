/*
 * Opens the login route and tells it where to go after a successful login. navigateTo picks the
 * destination: a non-blank routerUrl wins, and otherwise RouteUrlResolver maps openType to a URI.
 * navigateToLogin puts that URI, the type and the auth-click flag into the route's extras.
 * loginByPassword opens the phone-login route with a boolean extra only.
 */
package app.login3

import android.app.Activity
import android.content.Context
import app.log.Logger
import appcore.RouteBuilder
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class LoginNavigator {
    companion object {
        /**
         * 跳转登陆
         * @param openType 登陆成功跳转类型，routerUrl 为空时按该值取跳转的uri
         * @param isFromAuthClick 是否来自认证点击
         * @param routerUrl 登陆成功跳转的uri
         * @param callback 页面跳转回调
         */
        fun navigateTo(
            activity: Context,
            openType: Int? = -1,
            isFromAuthClick: Boolean = false,
            routerUrl: String? = null,
            callback: NavigationCallback? = null,
        ) {
            val uri = when {
                // Because this uses isNullOrBlank, a blank routerUrl such as " " with openType 2
                // still resolves to the type-2 URI.
                !routerUrl.isNullOrBlank() -> routerUrl
                else -> RouteUrlResolver.urlForType(openType)
            }

            Logger.log("uri", uri)

            navigateToLogin(activity, uri, openType, isFromAuthClick, callback)
        }

        fun navigateToLogin(
            activity: Context,
            openNextUri: String?,
            openNextType: Int? = -1,
            isFromAuthClick: Boolean = false,
            callback: NavigationCallback? = null,
        ) {
            RouteBuilder.create("/loginnew/LoginHomeFragment", false)
                .withString("KEY_DATA", openNextUri)
                .withInt("KEY_TYPE", openNextType ?: -1)
                .withBoolean("KEY_BOOLEAN", isFromAuthClick)
                .navigateWithCallback(activity, callback)
        }

        fun loginByPassword(activity: Activity, isLoginByPsd: Boolean? = false) {
            RouteBuilder.create("/loginnew/phone_login")
                .withBoolean("KEY_BOOLEAN", isLoginByPsd)
                .navigate(activity)
        }
    }
}
