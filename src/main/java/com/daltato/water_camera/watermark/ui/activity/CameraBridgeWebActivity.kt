/*
 * Hosts a web page in a WebViewController and connects it to native features. onCreate first reads
 * the launch options from the intent through initView. It then builds the title bar and status
 * bar, configures the controller (a file chooser that converts picked files, plus global session
 * and header params) and registers the JS handlers. Last, it loads either an absolute http(s) URL
 * or a path appended to the hybrid domain. Handlers let the page close the activity, open further
 * instances through start, read the location, open a map app, or take a watermark-camera photo
 * that is sent back as a data URL. KeyboardLayoutAdjuster resizes the content view while the soft
 * keyboard shows.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.google.gson.internal.LinkedTreeMap
import com.daltato.bridge_webview.WebViewController
import com.daltato.bridge_webview.core.FileSystemFileChooserImpl
import com.daltato.water_camera.R
import com.daltato.water_camera.api.LaunchAlnoRelConfig
import com.daltato.water_camera.api.AlnoRelService
import com.daltato.water_camera.business.cloud_photo.dialog.MapSelectDialog
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.watermark.entity.GeographicLocationEntity
import dagger.hilt.android.AndroidEntryPoint
import app.feature.page.DensityUtil
import app.feature.page.PageTitleBar
import app.feature.page.StatusBarUtil
import app.qrcode.ResourceUtils
import app.location.GpsPermissionHelper
import permission.request.requestPermissionsFromActivity
import app.hybrid.WebViewBridge
import app.session.UserSession
import com.daltato.hybrid.entity.Params
import app.config2.AppConfigRepository
import app.watermark7.WaterMemberState
import app.channel2.ChannelReader
import appcore.ArouterHelper
import appcore.ChannelChecker
import util.KeyboardUtils
import util.SystemUtils
import app.screen.ScreenTool
import app.picture2.HeicConverter
import media.util.ImageEncoder
import common.dialog.showCommonDialog
import ui.toast.ToastUtils2
import app.webview.AppWebChromeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint
class CameraBridgeWebActivity : Hilt_CameraBridgeWebActivity() {

    private var titleBar: PageTitleBar? = null
    private var webViewController: WebViewController? = null
    /**
     * A new launcher is registered on each camera grant in takePictures, and every result branch
     * unregisters it; takePhotoFromWaterMarkCamera does nothing while it is null.
     */
    private var imageLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * "auto" means the bar starts with empty text and the page's own title fills it through the
     * chrome client; a blank title removes the toolbar entirely.
     */
    private var pageTitle: String = ""
    private var pageUrl: String = ""

    /**是否接管返回, 默认接管*/
    var cooperateBack: Boolean = true

    /**用状态栏, 默认用状态栏*/
    var useStateBar: Boolean = true
    var stateBarLightModel: Boolean = true
    /**
     * Parsed with Color.parseColor; null or an unparsable value such as "abc" leaves the status
     * bar white.
     */
    var stateBarColor: String? = null
    private val configRepository = AppConfigRepository()

    /**
     * A missing title becomes "auto" and a missing url becomes empty. The three boolean extras
     * default to true when absent, and each read falls back to that same default (or null for the
     * color) if it throws.
     */
    private fun initView() {
        pageTitle = intent.getStringExtra(EXTRA_TITLE) ?: "auto"
        pageUrl = intent.getStringExtra(EXTRA_URL) ?: ""
        cooperateBack = try {
            intent.getBooleanExtra(EXTRA_COOPERATE_BACK, true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        useStateBar = try {
            intent.getBooleanExtra(EXTRA_USE_STATE_BAR, true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        stateBarLightModel = try {
            intent.getBooleanExtra(EXTRA_STATE_BAR_LIGHT_MODEL, true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        stateBarColor = try {
            intent.getStringExtra(EXTRA_STATE_BAR_COLOR)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }



    @SuppressLint("RestrictedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything below, because the title bar setup and the URL choice read the
        // fields it fills.
        initView()

        // "auto" is not blank, so an auto title still shows the toolbar; only an empty or
        // whitespace title hides it.
        val haveTitleBar = pageTitle.isNotBlank()
        titleBar = PageTitleBar(
            this, needStatBar = useStateBar, needToolBar = haveTitleBar
        )
        titleBar?.init(if (pageTitle == "auto") "" else pageTitle, true)
        titleBar?.setLightStatusBar(stateBarLightModel)
        if (useStateBar) {
            // For example, "#FF0000" gives red, while null or a malformed string falls to
            // Color.WHITE.
            val color = runCatching {
                Color.parseColor(stateBarColor)
            }.getOrNull() ?: Color.WHITE
            titleBar?.setStatusBarColor(color)
        }
        titleBar?.setBackIcon(R.mipmap.ic_new_back)
        titleBar?.setBackListener {
            onBackButtonClicked(this, it)
        }

        val builder = WebViewController.BuilderFactory()
            .attachActivity(this)
            .setNativeHandlerName("ypNative")
            .setIndicatorStyle()
            .setFileChooser(FileSystemFileChooserImpl(this) { list, notify ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Picked files are converted on the IO dispatcher; the chooser's notify
                    // callback is then invoked back on the main thread.
                    val uriList = ArrayList<Uri>()
                    for (i in list.indices) {
                        // A null result from HeicConverter is skipped, so the array handed to
                        // notify can be shorter than the picked list.
                        HeicConverter.transferIfNeeded(applicationContext, list[i], list[i]?.toString())
                            ?.run {
                            if (!startsWith("content://")) {
                                uriList.add(Uri.parse("file://${this}"))
                            } else {
                                uriList.add(Uri.parse(this))
                            }

                        }
                    }
                    withContext(Dispatchers.Main) {
                        notify(uriList.toTypedArray())
                    }
                }

            })
            .globalParams {
                // The channel falls back to an empty string when ChannelReader returns null.
                session = UserSession.getInstance().userToken
                uid = WaterMemberState.instance.userId
                headers.channel = ChannelReader.getChannel(this@CameraBridgeWebActivity) ?: ""
                headers.packagename = packageName
                headers.packageversion = SystemUtils.getVersionName(this@CameraBridgeWebActivity)
                headers.business =
                    ChannelChecker.getProjectName()
            }
        // A custom chrome client is installed only in auto-title mode, copying each page title
        // into the bar.
        if (pageTitle == "auto") {
            builder.setWebChromeClient(
                object : AppWebChromeClient(this) {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        titleBar?.setTitleText(title)
                    }
                }
            )
        }
        // The controller must exist before registerJsHandlers, since every registration goes
        // through webViewController and is skipped while it is null.
        webViewController = builder.build()
        registerJsHandlers()
        // Remote debugging of web contents is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        if (pageUrl.startsWith("http://") || pageUrl.startsWith("https://")) {

            val statusHeight = runCatching {
                StatusBarUtil.getStatusBarHeight(this)
            }.getOrNull()?.toFloat() ?: 0f
            // The page gets the status bar height, converted from pixels to dp, as a "top" param;
            // the height is 0 if the lookup throws.
            webViewController?.loadUrlWithParams(pageUrl, mapOf("top" to DensityUtil.pxToDp(this, statusHeight)))
        } else {
            // For relative paths, the "top" param is passed only when the native status bar is not
            // used.
            if (useStateBar) {
                webViewController?.loadUrl(configRepository.getHybridDomain() + pageUrl)
            } else {
                val statusHeight = runCatching {
                    StatusBarUtil.getStatusBarHeight(this)
                }.getOrNull()?.toFloat() ?: 0f
                webViewController?.loadUrlWithParams(
                    configRepository.getHybridDomain() + pageUrl,
                    mapOf("top" to DensityUtil.pxToDp(this, statusHeight))
                )
            }
        }

        // 适配软键盘
        webViewController?.webView?.let {
            // The toolbar height is 0 when there is no title, so only the nav bar and, if used,
            // the status bar reduce the content height.
            KeyboardLayoutAdjuster(this, computeToolbarHeight(haveTitleBar, this), useStateBar).adjustLayout()
        }
        // Exposes JsInterface to page scripts under the name "App_h5".
        webViewController?.webView?.addJavascriptInterface(JsInterface(this), "App_h5")
    }

    /**
     * Order: WebView history first, then the page's own goBack handler (only when cooperateBack is
     * set), then default activity back.
     */
    override fun onBackPressed() {
        if (webViewController?.webView?.canGoBack() == true) {
            webViewController?.webView?.goBack()
        } else if (webViewController?.canGoBack() == true && cooperateBack) {
            // 交给网页处理返回，网页未处理时关闭页面
            webViewController?.callJsHandler("goBack") {
                // A reply of null or the string "null" means the page did not handle back, so the
                // activity closes; any other reply keeps it open.
                if (it == null || it == "null") {
                    finish()
                }
            }
        } else {
            super.onBackPressed()
        }
    }


    /**
     * goContractBack lets page script close the hosting activity; with a null activity it does
     * nothing.
     */
    class JsInterface(val activity: AppCompatActivity?) {
        @JavascriptInterface
        fun goContractBack() {
            activity?.finish()
        }
    }


    /**
     * Below API 29, storage read and write permissions are requested together with the camera.
     */
    private fun getCameraPermissions(): List<String> {
        var permissions = listOf(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT < 29) {
            permissions = listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return permissions
    }

    private fun registerJsHandlers() {
        // WebViewBridge adds the shared handlers and a navigate handler whose payload type comes
        // from NavigateParamsType; the handlers below are specific to this page.
        val hybridBridge = WebViewBridge(webViewController, this)
        hybridBridge.initHandlers()
        hybridBridge.registerNavigate<Params>(NavigateParamsType().getType())
        webViewController?.registerHandler("back") { _: String? ->
            finish()
        }
        webViewController?.registerHandler("takePictures") { _: String? ->
            takePictures()
        }

        // Expects a map with "title" and "url"; without a url nothing opens. A url not starting
        // with "http", such as "/a.html", is prefixed with the hybrid domain. New pages get
        // start's default cooperateBack of false.
        webViewController?.registerHandler(
            "openNewWebPage"
        ) { j: LinkedTreeMap<String, String>? ->
            val openWebPageTitle = j?.get("title") ?: ""
            j?.get("url")?.let {
                if (it.startsWith("http")) {
                    start(this, openWebPageTitle, url = it)
                } else {
                    start(
                        this, openWebPageTitle,
                        AppConfigRepository().getHybridDomain() + it
                    )
                }
            }
        }

        // The raw string argument is the URL; it opens with an empty title, so no toolbar, and
        // without the status bar.
        webViewController?.registerHandler(
            "skipQualityControlDetails"
        ) { url: String? ->
            start(this, "", url.toString(), useStateBar = false)
        }

        // The answer is pushed to getPositionInfoCallback as
        // {"data":{"locationInfo":{...},"isSuc":bool}} rather than returned from the handler.
        webViewController?.registerHandler(
            "getPositionInfo"
        ) { _: String? ->
            GpsPermissionHelper.checkOnUiThread(
                this
            ) { _, gpsInfo ->
                val data = JSONObject().apply {
                    // gpsInfo must be JSON object text; an empty string or "null" yields an empty
                    // locationInfo with isSuc false.
                    if (gpsInfo.isNotEmpty() && gpsInfo != "null") {
                        put("locationInfo", JSONObject(gpsInfo))
                        put("isSuc", true)
                    } else {
                        put("locationInfo", JSONObject())
                        put("isSuc", false)
                    }
                }
                val res = JSONObject().apply {
                    put("data", data)
                }
                webViewController?.callJsHandler("getPositionInfoCallback", res.toString())
            }
        }
        webViewController?.registerHandler(
            "geographicLocation",
            clazz = GeographicLocationEntity::class.java
        ) {
            // Missing fields become empty strings, which openMapNavigation rejects with a toast.
            openMapNavigation(it?.address ?: "", it?.lat ?: "", it?.lon ?: "")
        }
    }


    /**
     * runCatching swallows any exception thrown while starting the permission request; the camera
     * launches only after all required permissions are granted.
     */
    private fun takePictures() = runCatching {
        requestPermissionsFromActivity(
            tipTitle = "相机权限使用说明",
            tipContent = "在您使用拍摄照片或视频功能时，需您同意授权相机权限",
            permissions = getCameraPermissions(),
            result = { allRequiredGranted, _, _ ->
                if (allRequiredGranted) {
                        // Registered under the fixed key "imageWaterMark" only after the grant, so
                        // the result callback is bound just before the launch.
                        imageLauncher = activityResultRegistry.register(
                            "imageWaterMark",
                            ActivityResultContracts.StartActivityForResult()
                        ) {
                            if (it.resultCode == RESULT_OK) {
                                // The camera returns a file path under
                                // "WT_WATERMARK_REQUEST_INFO". It is sent to the page as a
                                // one-element JSON array of type "image", with both cover and url
                                // set to the data URL.
                                val path = it.data?.getStringExtra("WT_WATERMARK_REQUEST_INFO")
                                if (path != null) {
                                    val dataUrl = ImageEncoder.encodeFileToDataUrl(path)
                                    val takePictures = ArrayList<HashMap<String, String?>>()
                                    takePictures.add(hashMapOf("type" to "image", "cover" to dataUrl, "url" to dataUrl))
                                    if (takePictures.size != 0) {
                                        val takePictureStr =
                                            JSON.toJSONString(takePictures)
                                        webViewController?.callJsHandler(
                                            "takePicturesCallback",
                                            takePictureStr
                                        )
                                    }
                                    imageLauncher?.unregister()
                                } else {
                                    imageLauncher?.unregister()
                                }
                            } else {
                                imageLauncher?.unregister()
                            }
                        }
                        // Type 1 is passed through unchanged in LaunchAlnoRelConfig.
                        takePhotoFromWaterMarkCamera(imageLauncher, 1)
                    }
            })
    }

    /**
     * 根据经纬度和坐标地址跳转地图
     */
    private fun openMapNavigation(address: String, lat: String, lon: String) {
        // Non-numeric coordinates become 0.0. Zero or negative values (e.g. lat "-33.8"), an empty
        // address, or one with the "not obtained" prefix all end in the toast instead of a map.
        val latToDouble = lat.toDoubleOrNull() ?: 0.0
        val lonToDouble = lon.toDoubleOrNull() ?: 0.0
        if (address.isEmpty() || address.startsWith("未获取") || !(latToDouble > 0) || !(lonToDouble > 0)) {
            ToastUtils2.showToast(this, "未获取到定位信息")
        } else {
            // Three map apps are checked by package name. With none installed, a single-button
            // dialog asks the user to install one; otherwise the selection dialog receives the
            // install flags and coordinates.
            val gdMapAppInstalled =
                ResourceUtils.isPackageInstalled(this, "com.autonavi.minimap")
            val tencentMapAppInstalled =
                ResourceUtils.isPackageInstalled(this, "com.tencent.map")
            val baiduMapAppInstalled =
                ResourceUtils.isPackageInstalled(this, "com.baidu.BaiduMap")
            if (!gdMapAppInstalled && !tencentMapAppInstalled && !baiduMapAppInstalled) {
                showCommonDialog(
                    this
                ) {
                    setTitle("温馨提示")
                    setContent("请先安装地图app")
                    setShowCancel(false)
                    setPositiveListener { }
                }
            } else {
                MapSelectDialog.show(
                    supportFragmentManager,
                    EveryDayPhotoEntity.MapSelectBean(
                        gdMapAppInstalled,
                        tencentMapAppInstalled,
                        baiduMapAppInstalled,
                        address, latToDouble, lonToDouble
                    )
                )
            }
        }

    }

    /**
     * Nothing happens if the launcher is null or if ArouterHelper finds no AlnoRelService.
     */
    fun takePhotoFromWaterMarkCamera(launcher: ActivityResultLauncher<Intent>?, type: Int) {
        if (launcher == null) return
        ArouterHelper.navigateToService(AlnoRelService::class.java)
            ?.launchSelectAddress(
                this,
                LaunchAlnoRelConfig(type),
                launcher
            )
    }

    companion object {
        const val EXTRA_TITLE: String = "title"
        const val EXTRA_URL: String = "url"

        /**是否接管返回事件*/
        const val EXTRA_COOPERATE_BACK: String = "cooperateBack"

        /**是否用状态栏*/
        const val EXTRA_USE_STATE_BAR: String = "useStateBar"

        /**若用状态栏,指定用什么亮主题*/
        const val EXTRA_STATE_BAR_LIGHT_MODEL: String = "stateBarLightModel"

        /**若用状态栏,指定用什么颜色*/
        const val EXTRA_STATE_BAR_COLOR: String = "stateBarColor"

        /**
         * Null arguments are not written, so initView's defaults of true apply to them. Non-null
         * defaults here differ, e.g. start(a, "", url) passes cooperateBack = false.
         */
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            title: String,
            url: String,
            cooperateBack: Boolean? = false,
            useStateBar: Boolean? = true,
            stateBarColor: String? = null,
            stateBarLightModel: Boolean? = true,
        ) {
            activity?.startActivity(
                Intent(
                    activity,
                    CameraBridgeWebActivity::class.java
                ).apply {
                    putExtra(EXTRA_TITLE, title)
                    putExtra(EXTRA_URL, url)
                    cooperateBack?.let {
                        putExtra(EXTRA_COOPERATE_BACK, it)
                    }
                    useStateBar?.let {
                        putExtra(EXTRA_USE_STATE_BAR, it)
                    }
                    stateBarColor?.let {
                        putExtra(EXTRA_STATE_BAR_COLOR, it)
                    }
                    stateBarLightModel?.let {
                        putExtra(EXTRA_STATE_BAR_LIGHT_MODEL, it)
                    }
                }
            )
        }

        /**
         * Returns 0 without a title; otherwise it returns the title bar's action bar size, or 0 if
         * the bar is null.
         */
        private fun computeToolbarHeight(haveTitle: Boolean, activity: CameraBridgeWebActivity): Int {
            var toolbarHeight = 0
            if (haveTitle) {
                toolbarHeight = activity.titleBar?.getActionBarSize(activity) ?: 0
            }
            return toolbarHeight
        }

        /**
         * The title bar's back button skips WebView history and asks the page's "hardback" handler
         * directly, closing on a null or "null" reply.
         */
        private fun onBackButtonClicked(activity: CameraBridgeWebActivity, view: View) {
            activity.webViewController?.callJsHandler("hardback") {
                if (it == null || it == "null") {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Pins the first content child to an explicit height computed from screen metrics, and shrinks
     * it by the keyboard height while the keyboard is showing.
     */
    class KeyboardLayoutAdjuster(val activity: AppCompatActivity, toolbarHeight: Int, useStateBar: Boolean) {

        private var contentView: View? = null

        /**
         * Despite its name, this holds the height available to the content view, not the toolbar's
         * height.
         */
        private var toolbarHeight: Int = 0

        init {
            // For example, a 2400 screen, 120 nav bar and 150 toolbar give 2130, and with an 80
            // status bar 2050.
            this.toolbarHeight = (ScreenTool.getFullScreenHeight(activity) -
                    ScreenTool.getNavBarHeightOf(activity) - toolbarHeight)
            if (useStateBar) {
                this.toolbarHeight -= StatusBarUtil.getStatusBarHeight(activity)
            }
            // The first child of android.R.id.content is the view resized; the !! throws if the
            // content frame is missing.
            val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
            contentView = content.getChildAt(0)
        }

        private fun onKeyboardChanged(visible: Boolean, keyboardHeight: Int) {
            // Continuing the example, a 900 keyboard sets the height to 1150, and a hidden
            // keyboard (height 0) restores 2050.
            val layoutHeight = if (keyboardHeight > 0) {
                toolbarHeight - keyboardHeight
            } else {
                toolbarHeight
            }
            contentView?.layoutParams?.height = layoutHeight
            contentView?.requestLayout()
        }

        /**
         * Nothing is resized until this registers the keyboard listener.
         */
        fun adjustLayout() {
            KeyboardUtils.setOnKeyboardChangedListener(activity) { visible, height ->
                onKeyboardChanged(visible, height)
            }
        }
    }


}
