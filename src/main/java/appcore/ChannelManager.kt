package appcore

import android.content.Context
import android.content.pm.PackageManager
import channel.ChannelUtils
import app.log.Logger

/**
 * 渠道管理工具类，负责加载、缓存并提供应用的渠道信息。
 */
object ChannelManager {
    /**
     * Starts empty; once cacheChannel has run it is never empty, because getMetaData falls back to
     * "authority".
     */
    private var cachedChannel: String? = ""

    /**
     * 从上下文加载渠道信息。
     * @param ctx 应用上下文 (Context)。
     * @return 渠道信息字符串，可能为空。
     */
    fun loadChannel(ctx: Context?): String? {
        return ChannelUtils.getChannel(ctx)
    }

    /**
     * 获取当前应用程序的渠道标识。
     * 如果尚未加载或缓存，则会加载并缓存渠道信息。
     * @param context 上下文，可以是 Application 或 Activity 的上下文。
     * @return 渠道标识字符串，如果未找到则返回null或兜底值。
     */
    fun getChannel(context: Context): String? {
        // An empty cache triggers a load, so the first call always loads and later calls reuse the
        // cached value.
        if (cachedChannel.isNullOrEmpty()) {
            cacheChannel(context)
        }
        return cachedChannel
    }

    /**
     * 从应用程序的META-DATA中获取指定名称的值。
     * 默认获取的是 "GDJG_CHANNEL" 字段的值。
     * @param context 上下文，通常是 Application 上下文。
     * @param key META-DATA中的键名，默认为 "GDJG_CHANNEL"。
     * @return 对应键的值字符串，如果未找到或出现异常则返回 "authority"。
     */
    fun getMetaData(context: Context, key: String = "GDJG_CHANNEL"): String {
        // Never returns empty. A missing meta-data bundle throws on access and is caught by the
        // generic Exception branch; that, a missing key, or any other failure all yield
        // "authority".
        var value = ""
        try {
            // 获取应用的 PackageManager
            val packageManager = context.packageManager
            // 获取包含 META-DATA 的 ApplicationInfo
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // 从 meta-data 中获取指定键的值
            value = applicationInfo.metaData.getString(key) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            // 应用包名未找到异常
            e.printStackTrace()
            value = "" // 出错时置为空字符串
        } catch (e: Exception) {
            // 其他通用异常
            e.printStackTrace()
            value = "" // 出错时置为空字符串
        }
        // 如果获取到的 value 为空，则使用默认值 "authority"
        if (value.isEmpty()) {
            value = "authority"
        }
        // Logs the resolved value at debug level on every call, cached or not.
        Logger.debug("****", "channel:$value")
        return value
    }

    /**
     * 将渠道信息缓存到内存中。
     * 首先尝试从上下文加载，如果加载失败或为空，则尝试从META-DATA获取。
     * @param context 上下文，用于加载或获取渠道信息。
     */
    fun cacheChannel(context: Context) {
        // 尝试从上下文加载渠道信息
        cachedChannel = loadChannel(context)
        // 如果上下文加载的渠道信息为空，则尝试从META-DATA中获取 "GDJG_CHANNEL" 的值
        if (cachedChannel.isNullOrEmpty()) {
            // Order matters: ChannelUtils is tried first, and meta-data is read only when that
            // gives null or empty.
            cachedChannel = getMetaData(context)
        }
    }
}
