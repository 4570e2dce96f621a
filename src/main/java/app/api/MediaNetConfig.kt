/*
 * Holds the request header data. init() stores the debug flag and the app's JavaNetHeader
 * provider, and wires saving, loading and change handling for the network environment to a
 * key-value store. buildHeaders() and buildMediaHeaders() build new maps from current provider
 * data on every call. getCommonHeaders() and getWebHeaders() return copies of static maps that
 * initParams() fills once. All state lives in the companion object, so the single instance shares
 * it.
 */
package app.api

import appcore.ChannelChecker
import app.network2.NetEnvChangeListener
import app.network2.NetEnvManager
import app.network2.UserAgentBuilder
import com.daltato.net.media.R
import java.util.concurrent.atomic.AtomicBoolean
import app.log.Logger
import app.storage.KvStoreProvider
import app.prefs.AppContextHolder as AppContext
import util.SystemUtils

class MediaNetConfig private constructor() {

    companion object {
        private var debugMode: Boolean = false

        /**
         * Null until init() runs. While null, buildHeaders() returns only user-agent,
         * buildMediaHeaders() returns an empty map, and initParams() records an empty channel.
         */
        internal var headerProvider: (() -> JavaNetHeader)? = null
        val instance = MediaNetConfig()

        /**
         * Str字段: commonParams + webParams
         */
        private val commonParams = mutableMapOf<String, String>()
        private val webParams = mutableMapOf<String, String>()
        private val headerParams = mutableMapOf<String, String>()

        private val sdkClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KvStoreProvider.getStore()
        }
        /**
         * Guards initParams() so the static maps are filled at most once per process; nothing in
         * this class resets it.
         */
        private val initialized = AtomicBoolean(false)

        /**
         * Read from the app context on first use and then cached for the life of the process.
         */
        private val versionName by lazy { SystemUtils.getVersionName(AppContext.getContext()) }
        private val versionCode by lazy { SystemUtils.getVersionCode(AppContext.getContext()).toString() }

    }

    fun isDebug() = debugMode

    /**
     * Builds a new map on each call, so token, uid and device values always come from the
     * provider's current data.
     */
    fun buildHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headerProvider?.invoke()?.let { javaProvider ->
            val user = javaProvider.javaUserProvider.invoke()
            headers["brand"] = SystemUtils.getBrand()
            headers["model"] = SystemUtils.getModel()
            headers["advertisingId"] = javaProvider.oaid // OAID
            headers["deviceImei"] = javaProvider.imei // IMEI
            // Falls back to the Android ID when the IMEI is blank. For example, imei "" with
            // androidId "a1" sends imei=a1, while deviceImei stays empty.
            headers["imei"] = javaProvider.imei.ifBlank { javaProvider.androidId }
            headers["deviceId"] = javaProvider.androidId
            AppContext.getDeviceName()?.takeIf { it.isNotBlank() }?.let {
                headers["deviceName"] = it
            }

            // The token is always set here, even when empty; buildMediaHeaders() leaves an empty
            // token out.
            headers["token"] = user.token
            user.wmcToken?.takeIf { it.isNotBlank() }?.also {
                headers["wmcToken"] = it
            }

            headers["uid"] = user.uid
            headers["userrole"] = user.userRole ?: ""

            javaProvider.javaExtHeaderProvider?.invoke()?.trackSeed?.let {
                headers["track_seed"] = it
            }
            // "2" is used only when there is no extra-header provider or it returns null. An
            // occVersion left at its default "" is sent as an empty value.
            headers["occversion"] =
                javaProvider.javaExtHeaderProvider?.invoke()?.occVersion ?: "2"
        }
        // The user-agent input prefers the Android ID, then the IMEI, then the OAID even if that
        // is blank. With no provider, the input is empty.
        val userAgentValue = headerProvider?.invoke()?.let { header ->
            header.androidId.takeIf { it.isNotBlank() }
                ?: header.imei.takeIf { it.isNotBlank() }
                ?: header.oaid
        } ?: ""
        headers["user-agent"] = UserAgentBuilder.buildUserAgent(userAgentValue)
        return headers
    }

    /**
     * 返回 基本请求头
     */
    internal fun getCommonHeaders(): Map<String, String> {
        initParams()
        // Returns a new map so callers cannot change the shared static maps.
        return HashMap<String, String>(commonParams.size + headerParams.size).apply {
            putAll(commonParams)
            putAll(headerParams)
        }
    }

    /**
     * Builds a smaller header set than buildHeaders(): imei, a non-empty token, a non-blank
     * wmcToken, channel, and the appId that ChannelCodes resolves.
     */
    internal fun buildMediaHeaders(): Map<String, String> {
        val header = mutableMapOf<String, String>()
        headerProvider?.let { nhp ->
            val h = nhp.invoke()
            val user = h.javaUserProvider.invoke()
            header["imei"] = h.imei.ifBlank { h.androidId }

            if (user.token.isNotEmpty()) {
                header["token"] = user.token
            }
            user.wmcToken?.takeIf { it.isNotBlank() }?.also {
                header["wmcToken"] = it
            }
            header["channel"] = h.channel
            header["appId"] = ChannelCodes.resolver.resolveCode()
        }
        Logger.log("MediaNetConfig", header.toString())
        return header
    }

    /**
     * 获取Web公共请求头
     */
    fun getWebHeaders(): Map<String, String> {
        initParams()
        // Joins commonParams with the web set instead of headerParams, so web callers get
        // appVersion and system keys rather than os and package keys.
        return HashMap<String, String>(commonParams.size + webParams.size).apply {
            putAll(commonParams)
            putAll(webParams)
        }
    }

    fun getSdkClient() = sdkClient

    fun getVersionName() = versionName

    fun getVersionCode() = versionCode

    /**
     * The lock together with the flag check makes concurrent first callers fill the maps only
     * once; later calls return at the check.
     */
    @Synchronized
    internal fun initParams() {
        if (initialized.get()) return
        val context = AppContext.getContext()
        val h = headerProvider?.invoke()

        headerParams["os"] = "ANDROID"
        headerParams["runtime"] = "ANDROID"
        headerParams["business"] = ChannelChecker.getProjectName()
        headerParams["reqsource"] = ChannelChecker.getProjectName()
        headerParams["packageName"] = AppContext.getPackageName()
        headerParams["osVersion"] = SystemUtils.getSystemVersion()
        headerParams["runtimeVersion"] = SystemUtils.getSystemVersion()
        headerParams["packageVersion"] = this.getVersionName()
        headerParams["packageVersionCode"] = this.getVersionCode()
        // The source value comes from an app string resource and is written to both the header and
        // web maps.
        headerParams["source"] = context.getString(R.string.header_source_app_differentiate)

        webParams["appVersion"] = this.getVersionName()
        webParams["system"] = "ANDROID"
        webParams["systemVersion"] = SystemUtils.getSystemVersion()
        webParams["platform"] = "android"
        webParams["source"] = context.getString(R.string.header_source_app_differentiate)

        // The channel is captured only on this first fill. If initParams() runs before init(),
        // channel stays empty for the rest of the process.
        commonParams["channel"] = h?.channel ?: ""
        commonParams["sdkVersion"] = "1.0.1"

        // Set only after all three maps are filled, while the lock is still held.
        initialized.getAndSet(true)
    }

    /**
     * Call this before any client is first built or any header is requested: HttpClientBase reads
     * isDebug() once, when it creates the client, and initParams() captures the channel only once.
     */
    fun init(debug: Boolean, javaNetHeaderProvider: () -> JavaNetHeader) {
        debugMode = debug
        registerEnvListeners()
        headerProvider = javaNetHeaderProvider
    }

    /**
     * 注册环境信息的存取及切换监听，环境切换时重置接口域名
     */
    fun registerEnvListeners() {
        // The chosen environment is saved through EnvSaver and read back through EnvLoader, both
        // using the KEY_APP_ENV entry of the key-value store.
        NetEnvManager.setNetEnvHandlers(EnvSaver, EnvLoader)
        NetEnvManager.addNetEnvChangeListener(EnvChangeHandler())
    }

    private object EnvSaver : (String) -> Unit {
        override fun invoke(envType: String) {
            sdkClient.putString("KEY_APP_ENV", envType)
        }
    }

    private object EnvLoader : () -> String {
        override fun invoke(): String {
            // The !! turns a null result from the store into a NullPointerException.
            return sdkClient.getString("KEY_APP_ENV", "")!!
        }
    }

    private class EnvChangeHandler : NetEnvChangeListener {
        /**
         * Runs on each environment switch that NetEnvManager reports, so BaseUrlHolder resets its
         * base URL for later requests.
         */
        override fun onNetEnvChanged() {
            BaseUrlHolder.instance.resetBaseUrl()
        }
    }
}
