package appcore

import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

// 创建一个辅助类来封装ARouter的服务导航逻辑
class ArouterHelper {
    companion object {
        // 泛型化的服务导航方法
        fun <T> navigateToService(clazz: Class<T>): T? {
            // Returns null when no provider is registered for clazz.
            return ARouter.getInstance().navigation(clazz)
        }

        // 处理URI导航的方法
        fun navigateToUri(uriString: String) {
            // Parse and routing exceptions are swallowed; callers get no signal that navigation
            // failed.
            try {
                val uri = Uri.parse(uriString)
                ARouter.getInstance().build(uri).navigation()
            } catch (e: Exception) {
                // 导航失败时忽略
            }
        }

        /**
         * Route path of a link: "sample://host/usercenter/feed_back?a=1" gives "/usercenter/feed_back";
         * a link without a path is returned as it is.
         */
        fun getPath(url: String): String {
            return runCatching { Uri.parse(url).path }.getOrNull()?.takeIf { it.isNotBlank() } ?: url
        }

        /**
         * Opens the route of a link after fill has put its parameters on the postcard. Failures
         * are swallowed as in navigateToUri.
         */
        fun navigateWithParams(uriString: String, fill: (Postcard) -> Unit) {
            try {
                val postcard = ARouter.getInstance().build(getPath(uriString))
                fill(postcard)
                postcard.navigation()
            } catch (e: Exception) {
                // 导航失败时忽略
            }
        }
    }
}
