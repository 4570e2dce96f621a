package appcore

import app.log.Logger
import java.util.Random

object ServerUrls {

    /**
     * 基础URL，根据Android SDK版本动态选择 HTTP 或 HTTPS 协议。
     * SDK < 21 使用 HTTP，否则使用 HTTPS。
     */
    val baseUrl: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            "http://app-server"
        } else {
            "https://app-server"
        }
    }

    /**
     * 服务器URL候选列表，getCurrentUrl 从中选取一个。
     */
    val backupUrls: List<String> by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // The size of this list sets urlIndex's random range, so adding entries widens the pick.
        listOf(
            baseUrl + ".service.example/",
            baseUrl + "-alt.service.example/"
        )
    }

    /**
     * 当前使用的URL索引，初始为随机值。
     */
    private var urlIndex = Random().nextInt(backupUrls.size)

    /**
     * 获取当前使用的URL。
     * 会根据urlIndex从 backupUrls 中选择一个URL，并记录日志。
     * @return 当前的应用服务器URL。
     */
    fun getCurrentUrl(): String {
        // urlIndex is chosen once, when the object initializes, and nothing here changes it, so
        // every call in one process returns the same URL.
        Logger.info("Change_Refactor_Url", "urlType=$urlIndex") // 记录当前使用的URL类型
        return backupUrls[urlIndex]
    }
}
