/*
 * Lets JavaScript start ARouter navigation. registerNavigate registers a navigateTo handler
 * through navigate, and that handler parses each message's route into a Postcard. It then lets the
 * caller's block add parameters from the typed params and navigates from the activity. The handler
 * is bound to the controller that is present when it is registered.
 */
package app.hybrid

import android.net.Uri
import androidx.activity.ComponentActivity
import app.log.Logger
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.NavigateTransEntity
import com.daltato.hybrid.entity.Params
import java.lang.reflect.Type

/**
 * 导航处理器：负责解析 JS 的 route 指令并执行 ARouter 跳转，同时允许外部回调补充参数
 */
class NavigationHandler(
    private val controllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) : NavigationRegistrar {

    /**
     * 注册导航
     * @param T 导航参数类型，继承自 [Params]
     */
    override fun <T : Params> registerNavigate(
        /**
         * 导航参数类型
         */
        javaType: Type,
        /**
         * 回调
         */
        block: ((Postcard, T) -> Unit)?
    ) {
        // 普通跳转不结束当前页面
        navigate("navigateTo", javaType, block)
    }

    private fun getController(): WebViewController? = controllerProvider?.controller

    fun <T : Params> navigate(
        method: String,
        type: Type,
        block: ((Postcard, T) -> Unit)?,
        closePage: Boolean = false
    ) {
        // The type tells the bridge how to deserialize the payload; a message that is not a
        // NavigateTransEntity, or has no route, leads to no navigation.
        getController()?.registerTypedHandler<Any>(method, type = type) { data ->
            (data as? NavigateTransEntity<*>)?.let {
                it.route?.let { route ->
                    val postcard = ARouter.getInstance().build(Uri.parse(route))
                    if (it.params == null) {
                        Logger.log("NavigateHandler", "params is null")
                    } else {
                        // This cast to T is not checked at runtime, so the given type must
                        // describe a payload whose params really are a T.
                        @Suppress("UNCHECKED_CAST")
                        block?.invoke(postcard, it.params as T)
                    }
                    postcard.navigation(activity)
                }
            }
            // 导航结束后按需结束当前页面
            if (closePage) {
                // The page is finished whenever closePage is true, whether or not a route was
                // found.
                activity?.finish()
            }
        }
    }
}
