/*
 * Builds a WebView page that can talk to JavaScript, and then drives its loading and messaging.
 * The nested Builder gets the activity from BuilderFactory.attachActivity and attaches a
 * container. It then fills in default settings and clients, and wires the container's progress
 * indicator and the file chooser into App-typed clients before it calls the private constructor.
 * The constructor's init wraps the clients in proxies and exposes messageController to JavaScript.
 * It sends downloads out through openExternal and hooks the message controller, WebView lifecycle
 * and back handling to the owners. Loads remember the raw url so reload can repeat it with the
 * urlParams current at that time, and updateSession refreshes those params.
 */
package com.daltato.bridge_webview

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppContextHolder as AppContext
import util.SystemUtils
import app.webbridge.WebMessageSender
import com.google.gson.reflect.TypeToken
import com.daltato.bridge_webview.business.Headers
import com.daltato.bridge_webview.business.WebGlobalParams
import com.daltato.bridge_webview.core.WebViewLifecycle
import com.daltato.bridge_webview.jsbridge.MessageControllerImpl
import com.daltato.bridge_webview.jsbridge.entity.Message
import com.daltato.bridge_webview.jsbridge.entity.MessageResponse
import java.lang.reflect.Type
import app.json.JsonUtils
import app.track.ClickTracker
import webutil.UrlUtils
import app.webview.AppWebChromeClient
import app.webview.AppWebViewClient
import app.webview.FileChooserCallback
import app.webview.ProxyWebViewClient
import app.webview.SettingsConfigurator
import app.webview.TitleFixer
import app.webview.WebChromeClientProxy
import app.webview.WebContainerBuilder
import app.webview.WebHost
import app.webview.WebIndicator
import app.webview.WebSettingsConfigurator

/**
 * 该对象用于webView的初始化、生命周期维护、通信消息发送
 * 此对象的创建依赖于以下的 constructor 传入参数
 *
 * @property lifecycleOwner use for  injection lifecycle
 * @property backPressedOwner use for  injection backPressed message
 * @property webCreator provides UI display
 * @property settings provides settings for webView
 * @property webViewClient provides settings for webView render
 * @property webChromeClient provides settings for webViewChrome
 * @property nativeHandlerName name for javascript interface
 */
class WebViewController private constructor(
    private val lifecycleOwner: LifecycleOwner?,
    private val backPressedOwner: OnBackPressedDispatcherOwner?,
    private val webCreator: WebHost<WebIndicator>?,
    private val settings: SettingsConfigurator,
    private val settingsHandler:((WebSettings) -> Unit)?,
    private var webViewClient: WebViewClient?,
    private var webChromeClient: WebChromeClient?,
    private val nativeHandlerName: String,
    private val globalParams: WebGlobalParams?,
) {

    /**
     * The container's WebView, or null without a webCreator; every later use goes through ?., so
     * with null the load, back and download paths do nothing.
     */
    val webView = webCreator?.getWebView()
    private val webViewLifecycle: WebViewLifecycle = WebViewLifecycle(webView)
    private val messageController: WebMessageSender = MessageControllerImpl(webView)
    private val bridgeHelper = TitleFixer(webView)
    /**
     * Enabled from the start. Back first walks the WebView history, and finishes the owner only
     * when nothing is left and the owner is a ComponentActivity; with a null webView the press is
     * consumed and nothing happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            webView?.apply {
                if (canGoBack()) {
                    this.goBack()
                } else {
                    (backPressedOwner as? ComponentActivity)?.finish()
                }
            }
        }
    }

    /**
     * Holds the url as given to loadUrl, without urlParams, so reload appends whatever params are
     * current then.
     */
    private var currentUrl: String? = null
    /**
     * Computed once from globalParams here and recomputed only by updateSession; it is null when
     * there are no globalParams.
     */
    private var urlParams: String? = globalParams?.urlParamsString()

    init {
        (webViewClient as? AppWebViewClient)?.apply {
            this.setTitleListener(bridgeHelper)
        }
        (webChromeClient as? AppWebChromeClient)?.apply {
            this.setTitleListener(bridgeHelper)
        }
        // Adapts the non-null WebSettings handler to a nullable-argument lambda that skips null;
        // without a handler, configure receives null.
        settings.configure(this@WebViewController.settingsHandler?.let { handler -> { it: WebSettings? -> it?.let(handler) } })
        webView?.apply {
            // The proxies are installed on the WebView, while the fields keep the unwrapped
            // clients so the AppWebViewClient casts in canGoBack, loadUrl and reload still match.
            this@WebViewController.webViewClient?.let { this.webViewClient = ProxyWebViewClient(it) }
            this@WebViewController.webChromeClient?.let { this.webChromeClient = WebChromeClientProxy(it) }
            // JavaScript reaches messageController under this name, which build sets to "ypNative"
            // when none was given.
            this.addJavascriptInterface(messageController, nativeHandlerName)
            // Every download is handed to openExternal; only the url is used and mime type, length
            // and the other arguments are dropped.
            this.setDownloadListener { url, _, _, _, _ ->
                this@WebViewController.openExternal(url)
            }
        }

        // Without a lifecycleOwner, no observers and no back callback are registered. The callback
        // is added under this owner's lifecycle even though it belongs to backPressedOwner's
        // dispatcher.
        lifecycleOwner?.apply {
            (messageController as? LifecycleObserver)?.apply {
                lifecycle.addObserver(this)
            }
            this@apply.lifecycle.addObserver(webViewLifecycle)
            backPressedOwner?.onBackPressedDispatcher?.addCallback(this@apply, backPressedCallback)
        }
    }


    fun canGoBack(): Boolean {
        // The answer comes from AppWebViewClient.dispatchTitle, not from WebView.canGoBack; it is
        // false for any other client type.
        return (webViewClient as? AppWebViewClient)?.dispatchTitle() ?: false
    }


    /**
     * Appends urlParams (session and uid) on every call; the url is kept, so reload() loads it again
     * with the params current then.
     */
    fun loadUrl(url: String) {
        currentUrl = url
        (webViewClient as? AppWebViewClient)?.updateCurrentPath(url)
        // The stored url plus urlParams goes to ClickTracker.track with the WebView. For example,
        // calling loadUrl(u), then updateSession, then reload sends u with the new session and
        // uid.
        webView?.apply { ClickTracker.track(this, UrlUtils.appendParams(url, urlParams)) }
    }

    fun loadUrlWithParams(url: String, paramsMap: Map<String, Any?>) {
        // Each entry becomes key=value with toString and the entries are joined by &, so {a=1,
        // b=null} gives "a=1&b=null"; no URL encoding is applied here.
        currentUrl = UrlUtils.appendParams(url, paramsMap.map { "${it.key}=${it.value}" }.joinToString("&"))
        (webViewClient as? AppWebViewClient)?.updateCurrentPath(currentUrl)
        // Goes through loadUrl, which stores this joined url as currentUrl and appends urlParams,
        // so reload repeats both the map params and the session params.
        currentUrl?.apply { this@WebViewController.loadUrl(this) }
    }

    fun openExternal(url: String?) {
        // A null url is ignored, and a parse that throws yields null, so no intent is built.
        url ?: return
        kotlin.runCatching { Uri.parse(url) }.getOrNull()?.let {
            val intent = Intent(Intent.ACTION_VIEW, it)
            // Started from an activity owner, or from a fragment owner's activity; with neither,
            // or with a detached fragment, nothing starts.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            (lifecycleOwner as? ComponentActivity)?.startActivity(intent) ?: (lifecycleOwner as? Fragment)?.activity?.startActivity(intent)
        }
    }

    /**
     * Registers through sendRequest with sticky passed as is. For each message, data that
     * UrlUtils.isJsonData accepts is parsed into clazz, or a TypeToken of T without one. A parse
     * that throws gives the handler null; other data is cast to T unchecked.
     */
    fun <T> registerHandler(messageId: String, sticky: Boolean = false, clazz: Class<T>? = null, messageHandler: (T?) -> Unit) {
        messageController.sendRequest(messageId, sticky) {
            val data : T? = if (UrlUtils.isJsonData(it.messageData)) {
                kotlin.runCatching {
                    if(clazz == null){
                        JsonUtils.fromJson(it.messageData, object : TypeToken<T>() {}.type)
                    }else{
                        JsonUtils.fromJson(it.messageData, clazz)
                    }
                }.getOrNull()
            }else{
                it.messageData as? T
            }

            messageHandler.invoke(data)
        }
    }

    /**
     * Same flow as registerHandler, but the target is a reflect Type, so generic targets such as a
     * TypeToken-built list type can be given.
     */
    fun <T> registerTypedHandler(messageId: String, sticky: Boolean = false, type: Type? = null, messageHandler: (T?) -> Unit) {
        messageController.sendRequest(messageId, sticky) {
            val data : T? = if (UrlUtils.isJsonData(it.messageData)) {
                kotlin.runCatching {
                    if(type == null){
                        JsonUtils.fromJson<T>(it.messageData, object : TypeToken<T>() {}.type)
                    }else{
                        JsonUtils.fromJson<T>(it.messageData, type)
                    }
                }.getOrNull()
            }else{
                it.messageData as? T
            }

            messageHandler.invoke(data)
        }
    }


    /**
     * reload url to reset
     */
    fun reload() {
        (webViewClient as? AppWebViewClient)?.updateCurrentPath(currentUrl)
        // Does nothing until a url has been loaded.
        currentUrl?.apply { this@WebViewController.loadUrl(this) }
    }

    /**
     * 属于本原生发出的消息 本方法供原生主动使用
     * @param messageId    用以判断的回调标识，对应js端的响应监听
     * @param data         可以为null 透传到js
     * @param withCallback 是否需要回调
     */
    fun callHandler(messageId: String, data: String? = null, withCallback: Boolean = true) {
        // The payload goes through UrlUtils.encodeData before sending, and withCallback is
        // forwarded unchanged.
        messageController.sendEvent(messageId, UrlUtils.encodeData(data), withCallback)
    }

    /**
     * 属于本原生因响应js请求而发出的一条消息
     * @param responseId  用以判断的ID标识
     * @param data        可以为null
     * @param success     为false时发送失败响应
     */
    fun sendResponse(responseId: String, data: String? = null, success: Boolean = true) {
        // On failure, data is dropped and a Failure with no payload is sent.
        val response = if (!success) MessageResponse.Failure()
        else MessageResponse.Success(data)
        // If JSON serialization throws, ret is null and no response is sent.
        val ret = runCatching { JsonUtils.toJson(response) }.getOrNull()
        ret?.run { messageController.sendMessageWeb(Message(responseId, this)) }
    }


    /**
     *
     * 从本原生 发出js内 方法执行
     *
     * @param messageId 消息标识
     * @param params 数据参数
     * @param retCallback 可以为null 接收js返回的字符串
     */
    fun callJsHandler(messageId: String, vararg params: String, retCallback: ((String?) -> Unit)? = null) {
        // All params are joined into one payload by UrlUtils.joinParams; retCallback, when given,
        // receives the string that the JS side returns.
        messageController.sendMessageWeb(Message(messageId, UrlUtils.joinParams(*params)), retCallback)
    }

    /**
     * 用以更新webView内的session
     */
    fun updateSession(newSession: String, uid: String) {
        // Mutates the shared globalParams in place. Pages already shown keep their old params
        // until the next loadUrl or reload, and without globalParams urlParams just becomes null.
        globalParams?.apply {
            this.session = newSession
            this.uid = uid
        }
        urlParams = globalParams?.urlParamsString()
    }



    /**
     * attachActivity stores the activity and returns a fresh Builder. fragment is only read in
     * build, where a null fragment makes the activity the lifecycle owner.
     */
    class BuilderFactory {
        private var fragment: Fragment? = null
        private var activity: ComponentActivity? = null
        fun attachActivity(activity: ComponentActivity): Builder {
            this.activity = activity
            return Builder()
        }

        inner class Builder {
            @Dimension(unit = 0)
            private var indicatorHeight: Int = 2

            @ColorInt
            private var indicatorColor: Int = Color.parseColor("#FF0092FF")

            private var indicatorEnabled: Boolean = false
            /**
             * Used only when build creates the default WebSettingsConfigurator.
             */
            private var userAgent: String = "YpHybrid/android"
            private var webCreator: WebIndicator? = null
            private var indicatorParent: ViewGroup? = null
            private var webParent: ViewGroup? = null
            private var webParentIndex: Int = 0
            private var webView: WebView? = null
            private var settings: SettingsConfigurator? = null
            private var settingsHandler: ((WebSettings) -> Unit ) ?= null
            private var webViewClient: WebViewClient? = null
            private var webChromeClient: WebChromeClient? = null
            private var nativeHandlerName: String? = null
            private var fileChooser: FileChooserCallback? = null
            /**
             * Evaluated when the Builder is created, which attachActivity does after assigning
             * activity, so SystemUtils receives the attached activity.
             */
            private var globalParams: WebGlobalParams = WebGlobalParams(headers = Headers(packagename = AppContext.getAppName(), packageversion = SystemUtils.getVersionName(activity), appVersion = SystemUtils.getVersionName(activity)))

            fun enableIndicator(): Builder {
                this.indicatorEnabled = true
                return this
            }


            fun globalParams(config: WebGlobalParams.() -> Unit): Builder {
                // Runs the config against this one instance, so repeated calls add up.
                globalParams.apply(config)
                return this
            }

            /**
             * Each default is the current value, so either value can be changed alone.
             */
            fun setIndicatorStyle(@ColorInt indicatorColor: Int = this.indicatorColor, @Dimension(unit = 0) indicatorHeight: Int = this.indicatorHeight): Builder {
                this.indicatorColor = indicatorColor
                this.indicatorHeight = indicatorHeight
                return this
            }

            /** Keeps the default settings (WebSettingsConfigurator with the builder's user agent). */
            fun useDefaultSettings(): Builder {
                this.settings = null
                return this
            }

            fun setNativeHandlerName(name: String): Builder {
                this.nativeHandlerName = name
                return this
            }

            fun setFileChooser(fileChooser: FileChooserCallback): Builder {
                this.fileChooser = fileChooser
                return this
            }

            fun setIndicatorParent(indicatorParent: ViewGroup): Builder {
                this.indicatorParent = indicatorParent
                return this
            }

            /**
             * The container places the WebView at this index in webParent; without a parent, build
             * uses the container as the activity's content view.
             */
            fun setWebParent(webParent: ViewGroup, inWebParentIndex: Int = 0): Builder {
                this.webParent = webParent
                this.webParentIndex = inWebParentIndex
                return this
            }

            fun setWebViewClient(webViewClient: WebViewClient): Builder {
                this.webViewClient = webViewClient
                return this
            }

            fun setWebChromeClient(webChromeClient: WebChromeClient): Builder {
                this.webChromeClient = webChromeClient
                return this
            }

            fun build(): WebViewController {
                val currentActivity = this@BuilderFactory.activity
                // closeIndicator is the negation of indicatorEnabled, so the indicator is shown
                // only after enableIndicator; webCreator and webView are passed as held.
                val container = WebContainerBuilder(context = currentActivity, indicatorColor = indicatorColor, indicatorHeight = indicatorHeight, indicator = webCreator, indicatorParent = indicatorParent, webParent = webParent, inWebParentIndex = webParentIndex, webView = webView, closeIndicator = !indicatorEnabled).attach()


                // Without a webParent, the container replaces the activity's whole content view.
                if (webParent == null){
                    currentActivity?.apply {
                        this.setContentView(container.getContainer())
                    }
                }

                // This apply runs on the Builder. Null settings, including after
                // useDefaultSettings, become a configurator on the container's WebView with
                // userAgent.
                settings ?: apply{
                    settings = WebSettingsConfigurator(container.getWebView() ,userAgent)
                }

                // 未设置时创建默认client，已设置的client补上进度指示器
                val currentClient = webViewClient
                // A default client gets the container's indicator. A caller's AppWebViewClient
                // gets it only if it has none, and other client types are left as given.
                if (currentClient == null) {
                    AppWebViewClient(currentActivity).also {
                        it.setProgressIndicator(container.getIndicator())
                        webViewClient = it
                    }
                } else if (currentClient is AppWebViewClient && currentClient.getProgressIndicator() == null) {
                    currentClient.setProgressIndicator(container.getIndicator())
                }

                val currentChromeClient = webChromeClient
                if (currentChromeClient == null) {
                    AppWebChromeClient(currentActivity).also {
                        it.setProgressIndicator(container.getIndicator())
                        // fileChooser reaches only AppWebChromeClient instances, default or
                        // caller-supplied, and is set even when the caller's client already had
                        // one.
                        fileChooser?.apply { it.setFileChooser(this) }
                        webChromeClient = it
                    }
                } else if (currentChromeClient is AppWebChromeClient) {
                    if (currentChromeClient.getProgressIndicator() == null) {
                        currentChromeClient.setProgressIndicator(container.getIndicator())
                    }
                    fileChooser?.apply { currentChromeClient.setFileChooser(this) }
                }


                // The !! checks hold because the steps above fill settings and both clients. The
                // lifecycle owner prefers the fragment, while back handling always uses the
                // activity.
                return WebViewController(
                    lifecycleOwner = this@BuilderFactory.fragment ?: currentActivity,
                    backPressedOwner = currentActivity,
                    webCreator = container,
                    settings = settings!!,
                    settingsHandler = settingsHandler,
                    webViewClient = webViewClient!!,
                    webChromeClient = webChromeClient!!,
                    nativeHandlerName=  nativeHandlerName ?: "ypNative",
                    globalParams =  globalParams
                )
            }
        }
    }
}
