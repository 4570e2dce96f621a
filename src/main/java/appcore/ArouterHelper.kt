package appcore

import android.net.Uri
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
    }
}
