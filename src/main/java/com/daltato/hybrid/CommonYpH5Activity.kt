/*
 * Hosts a full-screen hybrid web page whose URL, title and status-bar options arrive as ARouter
 * extras. In onCreate the extras are injected, the title bar and status bar are styled, and a
 * WebViewController is built with a file chooser, global session and header parameters, and an
 * optional title-following chrome client. The JS handlers are registered on that controller, the
 * URL is loaded, and a JavaScript interface is attached. Back presses from the system and from the
 * title bar can ask the page, through named JS handlers, whether to close. The page closes only
 * when the page answers null.
 */
package com.daltato.hybrid

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.daltato.bridge_webview.WebViewController
import com.daltato.bridge_webview.core.FileSystemFileChooserImpl
import com.daltato.feature_block.common_dialog.CommonDialog2
import com.daltato.hybrid.entity.NavigateTransEntity
import com.daltato.hybrid.entity.Params
import com.daltato.page.BaseActivity
import app.channel2.ChannelReader
import app.config2.AppConfigRepository
import app.feature.page.DensityUtil
import app.feature.page.PageTitleBar
import app.feature.page.StatusBarUtil
import app.hybrid.WebViewBridge
import media.util.KeyboardHeightAdjuster
import app.picture2.HeicConverter
import app.track.ClickTracker
import app.webview.AppWebChromeClient
import app.session.UserSession
import appcore.ChannelChecker
import util.SystemUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = CommonYpH5Activity.ROUTER)
class CommonYpH5Activity : BaseActivity() {

    /**
     * WebView history is tried first. When that is exhausted, the controller's own back state is
     * checked and, if cooperateBack is set, the page is asked through "goBack". Otherwise the
     * default system back runs.
     */
    override fun onBackPressed() {
        val webView = webViewController?.webView

        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else if(webViewController?.canGoBack() == true && cooperateBack) {
            // The activity closes only for a null or literal "null" reply. Any other reply leaves
            // the page open so the page can handle back itself.
            webViewController?.callJsHandler("goBack") { response ->
                if (response == null || response == "null") {
                    finish()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The autowired fields keep these defaults until ARouter.inject runs in onCreate.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null


    // 是否要协台返回 默认需要
    @Autowired(name = "cooperateBack")
    @JvmField
    var cooperateBack: Boolean = true

    // 是否需要状态栏
    @Autowired(name = "useStateBar")
    @JvmField
    var useStateBar: Boolean = true

    // 顶部状态栏颜色 默认白色
    @Autowired(name = "stateBarColor")
    @JvmField
    var stateBarColor: String? = null

    @Autowired(name = "stateBarLightModel")
    @JvmField
    var stateBarLightModel: Boolean = true

    private val config = AppConfigRepository()

    private var titleBar: PageTitleBar? = null
    private var webViewController: WebViewController? = null

    companion object {
        const val ROUTER = "/hybrid/common"
    }
    /**
     * Unlike the system back, this path ignores cooperateBack and always asks the page through
     * "hardback". It closes only on a null or "null" reply.
     */
    private fun onTitleBackClick(view: View) {
        ClickTracker.trackClick(view)
        webViewController?.callJsHandler("hardback") {

            if (it == null || it == "null") {
                finish()
            }
        }
    }

    /**
     * Returns the title bar's action bar size only when a title is shown. Otherwise, or if the bar
     * is missing, it returns 0.
     */
    private fun getStatusBarHeight(isUseTitle: Boolean) = (if (isUseTitle) titleBar?.
                getActionBarSize(this) ?: 0 else 0)

    /**
     * This must run after webViewController is built, because the bridge is created around the
     * current controller value.
     */
    private fun initBridgeHandlers() {
        val bridge = WebViewBridge(webViewController, this)
        bridge.initHandlers()
        // The anonymous TypeToken keeps the generic argument Params at runtime, so navigate
        // payloads can be parsed as NavigateTransEntity<Params>.
        val type = object : TypeToken<NavigateTransEntity<Params>>() {}.type
        bridge.registerNavigate<Params>(type)

        // 图片下载
        bridge.imageDownloadListener()
        // 取消支付
        bridge.cancelPay()
        // 继续支付
        bridge.resumePayListener()
        // 分享拉新接口
        bridge.shareInvite()
        // 拍照和文件
        bridge.selectFile()
        // 小程序跳转
        bridge.openMiniProgram()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below API 23 the page shows only a dialog and returns before injection and WebView
        // setup. The positive button dials the service phone, and both buttons then close the
        // activity.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            CommonDialog2.show(
                fragmentManager = supportFragmentManager,
                title = "温馨提示",
                content = "当前手机系统版本过低，无法正常使用，如有疑问请联系客服，客服电话：${AppConfigRepository.servicePhone}",
                negativeBtnText = "联系客服",
                positiveBtnText = "我知道了",
                positiveClick = {
                    SystemUtils.dialPhone(this, AppConfigRepository.servicePhone)
                    finish()
                },
                negativeClick = {finish()},
                isCancel = true,
            )
            return
        }
        // Injection has to come before any read of url, title or the status-bar flags, or their
        // defaults would be used.
        ARouter.getInstance().inject(this)
        // A title of "auto" still counts as a title. The bar starts with empty text and is later
        // filled from the page's own title.
        val isUseTitle = title.isNullOrBlank().not()
        titleBar = PageTitleBar(this, useStateBar, isUseTitle)
        titleBar?.init(if(title == "auto") "" else title, true)

        if (useStateBar) {
            titleBar?.setLightStatusBar(stateBarLightModel)
            // A null or unparseable colour string throws inside parseColor. That is caught, so the
            // bar falls back to white.
            val color = try {
                Color.parseColor(stateBarColor)
            } catch (e: Throwable) {
                null
            } ?: Color.WHITE
            titleBar?.setStatusBarColor(color)
        }

        titleBar?.setBackListener { onTitleBackClick(it) }

        val onFileChoose: (List<Uri>, (Array<Uri>) -> Unit) -> Unit =
            { originUrls, callback ->
                // 在 IO 线程中处理所选文件
                lifecycleScope.launch(Dispatchers.IO) {
                    val resultUris = mutableListOf<Uri>()
                    for (i in originUrls.indices) {
                        val uri = originUrls[i]
                        val path = HeicConverter.transferIfNeeded(
                            applicationContext,
                            uri,
                            uri?.toString()
                        )
                        if (path != null) {
                            if (!path.startsWith("content://")) {
                                resultUris.add(Uri.parse("file://$path"))
                            } else {
                                resultUris.add(Uri.parse(path))
                            }
                        }
                    }
                    // 切回主线程回调
                    withContext(Dispatchers.Main) {
                        callback(resultUris.toTypedArray())
                    }
                }
            }

        val openFileChooser = FileSystemFileChooserImpl(
            componentActivity = this,
            handleFile = onFileChoose
        )
        // The global parameters are read from the session, channel and package when the controller
        // is built. A missing channel becomes an empty string.
        val builderFactory = WebViewController.BuilderFactory()
            .attachActivity(this)
            .setNativeHandlerName("ypNative")
            .setIndicatorStyle(indicatorHeight = 1)
            .setFileChooser(openFileChooser)
            .globalParams {
                session = UserSession.getInstance().userToken
                uid = UserSession.getInstance().userId
                headers.channel = ChannelReader.getChannel(this@CommonYpH5Activity) ?: ""
                headers.packagename = this@CommonYpH5Activity.packageName
                headers.packageversion = SystemUtils.getVersionName(this@CommonYpH5Activity)
                headers.business = ChannelChecker.getProjectName()

            }


        // The chrome client is replaced only in "auto" mode, so the bar text follows each title
        // the page reports.
        if (title == "auto") {
            builderFactory.setWebChromeClient(object : AppWebChromeClient(this) {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    titleBar?.setTitleText(title)
                }
            })
        }

        webViewController = builderFactory.build()
        initBridgeHandlers()

        // Relative paths are prefixed with the hybrid domain. When there is no status bar, the
        // status bar height is also sent as "top" in dp. If reading that height fails, 0 is sent.
        url?.let {
            if (!it.startsWith("http://") && !it.startsWith("https://")) {
                if (useStateBar) {
                    webViewController?.loadUrl(config.getHybridDomain() + it)
                } else {
                    val top = kotlin.runCatching {
                        StatusBarUtil.getStatusBarHeight(this)
                    }.getOrNull()?.toFloat() ?: 0f
                    webViewController?.loadUrlWithParams(config.getHybridDomain() + it, mapOf("top" to DensityUtil.pxToDp(this, top)))
                }
            } else {
                webViewController?.loadUrl(it)
            }
        }

        // The keyboard listener offsets by the title bar height from getStatusBarHeight, which is
        // 0 when no title is shown.
        if (webViewController?.webView != null) {
            KeyboardHeightAdjuster(this, getStatusBarHeight(isUseTitle)).listenKeyboard()
        }

        // 绑定 JavaScript 接口
        webViewController?.webView?.addJavascriptInterface(JsBridge(this), "App_h5")
    }

    /**
     * Exposed to page scripts as "App_h5". Its only method closes the hosting activity.
     */
    class JsBridge(val activity: AppCompatActivity?) {

        @JavascriptInterface
        fun goContractBack() {
            // 关闭当前页面
            activity?.finish()
        }
    }

}
