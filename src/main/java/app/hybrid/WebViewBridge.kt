/*
 * Builds the hybrid handlers when the bridge is constructed and gives them all the same controller
 * provider and activity. The IWebViewBridge methods then register groups of JS handlers on demand.
 * The host calls initHandlers for the default set and the other overrides for optional features;
 * each of those other overrides forwards to exactly one handler.
 */
package app.hybrid

import androidx.activity.ComponentActivity
import app.listener.WebEventListener
import com.alibaba.android.arouter.facade.Postcard
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.Params
import com.daltato.hybrid.handler.BasicHandler
import com.daltato.hybrid.handler.FileSelectHandler
import com.daltato.hybrid.handler.GotoMiniHandler
import com.daltato.hybrid.handler.PageLifecycleHandler
import com.daltato.hybrid.handler.PayHandler
import com.daltato.hybrid.handler.UploadHandler
import java.lang.reflect.Type

/**
 * 混合交互桥
 */
class WebViewBridge(
    private val _webViewController: WebViewController?,
    private val _activity: ComponentActivity?,
    private val defaultWebViewControllerProvider: WebViewControllerProvider = WebViewControllerHolder().apply {
        /**
         * This default provider is the only place _webViewController is used. If a custom provider
         * is passed, the handlers read their controller from that provider instead.
         */
        this.controller = _webViewController
    }
) : IWebViewBridge {

    // The handlers all read the controller from this one provider, so changing the provider's
    // controller changes it for every handler.
    private val basicHandler = BasicHandler(defaultWebViewControllerProvider, _activity)
    private val webEventHandler = WebEventHandler(defaultWebViewControllerProvider, _activity)
    private val navigationHandler = NavigationHandler(defaultWebViewControllerProvider, _activity)
    private val payHandler = PayHandler(defaultWebViewControllerProvider, _activity)
    private val mediaPreviewHandler = MediaPreviewHandler(defaultWebViewControllerProvider, _activity)
    private val imageSaver = ImageSaver(defaultWebViewControllerProvider, _activity)
    private val uploadHandler = UploadHandler(defaultWebViewControllerProvider, _activity)
    private val shareBridge = ShareBridge(defaultWebViewControllerProvider, _activity)
    private val trackingHandler = TrackingHandler(defaultWebViewControllerProvider, _activity)
    private val shareHandler = ShareHandler(
        defaultWebViewControllerProvider, _activity
    )
    private val gotoMiniHandler = GotoMiniHandler(defaultWebViewControllerProvider, _activity)
    private val fileSelectHandler = FileSelectHandler(defaultWebViewControllerProvider, _activity)

    // 只需创建，不再持有引用
    private val lifecycleHandler = PageLifecycleHandler(defaultWebViewControllerProvider, _activity)

    // The handlers every page gets; the others are registered by the host through the methods below.
    override fun initHandlers() {
        // The four init calls each register one BasicHandler handler, covering back, login,
        // open-link and open-market.
        initBasic()
        initLogin()
        initOpenLink()
        initOpenMarket()
        mediaPreviewHandler.registerMediaPreview()
        trackingHandler.registerTracking()
        // This registers ShareHandler, which is separate from the invite ShareBridge that
        // shareInvite registers.
        share()
    }

    // The params type and the optional Postcard callback are passed unchanged to
    // NavigationHandler.
    override fun <T : Params> registerNavigate(javaType: Type, block: ((Postcard, T) -> Unit)?) {
        navigationHandler.registerNavigate(javaType, block)
    }

    override fun setWebEventListener(listener: WebEventListener?) {
        webEventHandler.setWebEventListener(listener)
    }

    fun initBasic() {
        basicHandler.registerBackHandler()
    }

    fun initLogin() {
        basicHandler.registerLoginHandler()
    }

    fun initOpenLink() {
        basicHandler.registerOpenLinkHandler()
    }

    fun initOpenMarket() {
        basicHandler.registerOpenMarketHandler()
    }

    // This does not register a handler; it only calls PayHandler.notifyBuyVipSuccess.
    override fun resumePayListener() {
        payHandler.notifyBuyVipSuccess()
    }

    override fun openMiniProgram() {
        gotoMiniHandler.registerBridge()
    }

    // This registers PayHandler's native-pay invocation handler.
    override fun cancelPay() {
        payHandler.registerInvokeNativePay()
    }

    override fun imageDownloadListener() {
        imageSaver.downloadImage(null)
    }

    override fun shareInvite() {
        shareBridge.registerShareBridge()
    }

    override fun selectFile() {
        uploadHandler.registerUploadFile()
    }

    fun share() {
        shareHandler.registerShareBridge()
    }
}
