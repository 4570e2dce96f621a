/*
 * Shows a WebView-hosted page about the user's secure numbers, with native controls to add, edit
 * and remove those numbers. onCreate reads the contact flag, sets up the WebView, then refreshAll
 * loads the phone list and a session key. The session-key observer builds the page URL and loads
 * it. The page calls back through JsBridge to open detail pages, grow the view's height and play a
 * video. A delete starts in the click proxy, comes back through deleteConfirmFlow as a confirm
 * dialog, and only the dialog's confirm calls deletePhone; an unbind result then reloads the list.
 */
package com.daltato.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.cms.dialog.DialogConfigData
import com.daltato.common.R
import com.daltato.common.dialog.ModifyVirtualPhoneDialog
import com.daltato.common.viewmodel.VirtualHelpViewModel
import com.daltato.common.viewmodel.VirtualHelperViewModel
import com.daltato.feature_block.common_dialog.CommonDialog2
import com.daltato.mediapreview.YPMedia
import com.daltato.model.account.UserPhoneEntity
import com.daltato.scafold.baseui.BaseActivity
import com.daltato.widget.NoScrollWebView
import config.HostConfig
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import errorhandle.PageError
import errorhandle.PageErrorHandle
import event.AppEvent
import eventbus.EventBus as AppEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger as AppLog
import media.MediaType
import dialog.BindingRequest as DataBindingConfig
import phone.PhoneCaller
import preview.PreviewLauncher
import screen.StatusBarHelper
import track.EventTracker
import javax.inject.Inject
import app.screen.DensityUtils

/**
 * Routed screen with Hilt injection; header, status bar and footer are hidden, so the layout's own
 * back view handles navigation.
 */
@Route(path = "/common/activity/VirtualHelperActivity")
@AndroidEntryPoint
class VirtualHelperActivity : BaseActivity() {

    /**
     * 是否是通讯录导入的数据
     */
    private var contactSource = false

    /**
     * Injected by Hilt and handed to the view model's error UI binder in onCreate, so it must not
     * be read before super.onCreate has run injection.
     */
    @Inject
    lateinit var pageErrorHandle: PageErrorHandle

    override fun showHeader(): Boolean = false

    override fun showStatusBar(): Boolean = false
    override fun showFooter(): Boolean = false
    /**
     * Null before initView and again after onDestroy, so every use goes through a null check.
     */
    private var webView: NoScrollWebView? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout with the click proxy as a parameter; the view model is set on BR.vm
        // later in onCreate.
        return DataBindingConfig(R.layout.common_activity_virtual_helper, BR.vm, null)
            .addBindingParam(BR.clickProxy, clickProxy)
    }

    /**
     * 操作代理
     */
    val clickProxy by lazy { PhoneDialogActions() }

    /**
     * 虚拟电话列表
     */
    val helpViewModel: VirtualHelpViewModel by viewModels()

    /**
     * H5页面session_key
     */
    val helperViewModel: VirtualHelperViewModel by lazy { VirtualHelperViewModel() }

    /**
     * 虚拟电话配置
     */
    val hostConfig by lazy { HostConfig() }

    /**
     * 点击事件
     */
    inner class PhoneDialogActions {

        /**
         * Opens the dialog in add mode, passing the first two numbers' tel values (null tel
         * becomes "") and the first entry as the phone being edited.
         */
        fun showAddPhone() {

            ModifyVirtualPhoneDialog.show(this@VirtualHelperActivity) {
                this.fromH5("add_tel")

                this.setSelectTel(helpViewModel.phoneList().value?.take(2)?.map { tel ->
                    tel.tel ?: ""
                })
                // phoneAt(0) may be null when the list is empty; the value is passed on as is.
                this.setEditPhone(helpViewModel.phoneAt(0))
            }

        }

        /**
         * Does not delete directly: requestDelete leads to the confirm dialog, and only its
         * confirm button calls deletePhone.
         */
        fun removeFirstPhone() {
            removePhone(helpViewModel.phoneAt(0))
        }

        fun removeSecondPhone() {
            removePhone(helpViewModel.phoneAt(1))
        }

        fun showEditFirstPhone() {
            ModifyVirtualPhoneDialog.show(this@VirtualHelperActivity) {
                this.fromH5("modify_tel")
                // With no entry at index 0, an empty id is passed.
                this.setEditId(helpViewModel.phoneAt(0)?.id ?: "")
                this.setOldValue(helpViewModel.firstPhoneText().value?.trim())
                // Unlike the other two dialogs, this passes every number's tel rather than only
                // the first two.
                this.setSelectTel(helpViewModel.phoneList().value?.map { tel ->
                    tel.tel ?: ""
                })
            }
        }

        fun showEditSecondPhone() {
            ModifyVirtualPhoneDialog.show(this@VirtualHelperActivity) {
                this.fromH5("modify_tel")
                this.setEditId(helpViewModel.phoneAt(1)?.id ?: "")
                this.setOldValue(helpViewModel.secondPhoneText().value?.trim())
                this.setSelectTel(helpViewModel.phoneList().value?.take(2)?.map { tel ->
                    tel.tel ?: ""
                })
            }
        }

        fun removePhone(item: UserPhoneEntity?) {
            helpViewModel.requestDelete(item)
        }

    }

    /**
     * 删除对话框
     */
    fun showDeleteDialog(entity: UserPhoneEntity, it: DialogConfigData?) {
        // `entity` is non-null here, so the tel and id are read without checks.
        val hasUnbindTel = entity

        val msg = "删除${hasUnbindTel.tel}后，拨打安全号将无法再使用该号码拨通对方电话，确认删除？"
        it?.dialogManagerBean?.title
        val eventName = "delete_dial_out_number"

        // The same event name and "security_number" tag are reported on show, cancel and confirm,
        // so the three events can be matched up.
        EventTracker.reportShow(eventName, "security_number", true)

        CommonDialog2.show(
            supportFragmentManager,
            title = "温馨提示",
            content = msg,
            cancelText = "取消",
            confirmText = "确认",
            onCancel = {
                //取消
                EventTracker.reportCancel(eventName, "security_number", true)
            },
            onConfirm = {
                //确定
                EventTracker.reportClick(eventName, "security_number", "确认", true)
                helpViewModel.deletePhone(hasUnbindTel.id)
            }
        )
    }

    /**
     * Registers every observer for the screen. The URL observer reads contactSource, which
     * initView sets before refreshAll requests the key.
     */
    override fun initObserve() {
        super.initObserve()
        //虚拟电话列表
        helpViewModel.phoneList().observe(this) {
            AppLog.d("VirtualHelperActivity", "initObserve: size = ${it?.size}")
        }
        // Any unbind result, whatever its value, triggers a fresh list load.
        helpViewModel.unbindResult().observe(this) {
            //解绑电话回调
            helpViewModel.refreshPhoneList()
        }
        helperViewModel.sessionKey().observe(this) {
            // For session key "abc" with contactSource true, this appends
            // "h5/virtual-phone?system_type=2&session_key=abc&source=contact" to baseUrl; with
            // false, the source part is left off.
            val url = "${hostConfig.baseUrl()}h5/virtual-phone?system_type=2&session_key=$it" +
                    (if (contactSource) "&source=contact" else "")
            webView?.loadUrl(url)
        }

        // Collects on IO but switches to Main to show the dialog. collectLatest cancels a pending
        // show if a newer pair arrives first.
        lifecycleScope.launch(Dispatchers.IO) {
            helpViewModel.deleteConfirmFlow().collectLatest { pair ->
                withContext(Dispatchers.Main) {
                    showDeleteDialog(pair.first, pair.second)
                }
            }
        }
    }

    /**
     * Suppresses lint's JavaScript-enabled warning, since the page relies on scripts and on the
     * App_h5 bridge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(mWebView: NoScrollWebView?) {
        mWebView?.apply {

            val webSettings: WebSettings = this.settings
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小

            webSettings.domStorageEnabled = true

            webSettings.setSupportZoom(true) //支持缩放
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.allowFileAccess = true // 允许访问文件

            webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
            webSettings.loadsImagesAutomatically = true // 支持自动加载图片

            webSettings.defaultTextEncodingName = "utf-8" //设置编码格式

            webSettings.blockNetworkImage = false
            webSettings.pluginState = WebSettings.PluginState.ON
            // mixedContentMode exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    onPageFinished(lifecycleScope)
                }

                // Returns true for every URL, so the WebView never navigates on its own. Only
                // "tel:" links act: "tel:123" becomes "123" and is passed to the dialer.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url != null && url.startsWith("tel:")) {
                        val substring = url.substring(4, url.length)
                        PhoneCaller.dial(this@VirtualHelperActivity, substring)
                    }
                    return true
                }
            }

            // Exposes JsBridge to page scripts under the name "App_h5"; baseUrl is read once here
            // and fixed for the bridge's life.
            addJavascriptInterface(JsBridge(hostConfig.baseUrl()), "App_h5")
        }

    }

    inner class JsBridge(private val baseUrl: String) {

        /**
         * 链接跳转
         */
        @JavascriptInterface
        fun goQaDetail(questionPath: String?) {
            // Null, empty or whitespace-only paths are ignored.
            if (questionPath.isNullOrBlank()) {
                return
            }

            val qaDetailUrl = if (questionPath.startsWith("/")) {
                // The leading slash is removed, so "/detail" opens baseUrl + "detail".
                baseUrl + questionPath.removePrefix("/")
            } else {
                baseUrl + questionPath
            }
            BaseWebViewActivity.start(this@VirtualHelperActivity, qaDetailUrl, getString(R.string.virtual_helper))
        }

        /**
         * 高度计算
         */
        @JavascriptInterface
        fun onPageHeight(webViewHeight: String?) {
            // A non-numeric height is dropped by toFloatOrNull. A value such as "640" is treated
            // as dp and converted to pixels with the screen density.
            webViewHeight?.toFloatOrNull()?.let { height ->
                val pageHeight = DensityUtils.dipToPx(this@VirtualHelperActivity, height)
                AppLog.d("JavascriptInterfaceFun", "onPageHeight: pageHeight = $pageHeight")
                webView?.let {
                    // Posted to the view's thread, because this call arrives on the WebView's
                    // script thread.
                    it.post {
                        // 只在网页比当前控件高时撑开
                        if (it.layoutParams.height < pageHeight) {
                            it.setupHeight(pageHeight)
                        }
                    }
                }
            }
        }

        /**
         * 播放视频
         */
        @JavascriptInterface
        fun playSafeVideo(networkAudioPath: String?) {
            // Opens the previewer at index 0 with a one-item list holding the path as a video.
            if (networkAudioPath == null) {
                return
            }
            PreviewLauncher.start(
                this@VirtualHelperActivity, 0, arrayListOf(
                    YPMedia(networkAudioPath, MediaType.VIDEO)
                )
            )
        }

    }

    companion object {

        /**
         * The flag is stored under "KEY_DATA" and read back in initView, defaulting to false. A
         * null context starts nothing.
         */
        fun start(context: Context?, contactSource: Boolean = false) {
            // Whole-document drawing must be enabled before any WebView is created, which is why
            // it is also called in attachBaseContext and onCreate.
            WebView.enableSlowWholeDocumentDraw()
            val intent = Intent(context, VirtualHelperActivity::class.java)
            intent.putExtra("KEY_DATA", contactSource)
            context?.startActivity(intent)
        }
    }

    fun initView() {
        // Must run before refreshAll so the URL built in the session-key observer carries the
        // source flag.
        contactSource = intent.getBooleanExtra("KEY_DATA", false)
        webView = findViewById(R.id.webView)
        setupWebView(webView)
        // `!!` throws if the layout has no back view.
        findViewById<View>(R.id.back)!!.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * 监听返回
     */
    override fun onBackPressed() {
        // Walks back through the page's own history first, and leaves the activity only when there
        // is none.
        if (webView == null) {
            super.onBackPressed()
            return
        }
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(bundle)
        // Runs after super.onCreate; initView then looks up views, so the layout must already be
        // in place by this point.
        StatusBarHelper.setStatusBarDarkFont(baseActivity, false)
        setToolbarTitle("示例安全号")
        helpViewModel.commonUi().errorUIBinder.setErrorHandler(pageErrorHandle)
        helpViewModel.commonUi().bindLifecycleOwner(this)
        initView()
        refreshAll()
        // The subscription is tied to baseActivity; a null event fails the type check and is
        // ignored.
        AppEventBus.with(baseActivity).ofType(AppEvent::class.java).subscribe {
            // 安全号修改后刷新列表
            if (it?.type() == "modify_virtual_tel") {
                helpViewModel.refreshPhoneList()
            }
        }
        // Sets the view model on the binding and flushes pending bindings so the layout shows list
        // data at once.
        getBinding().setVariable(BR.vm, helpViewModel)
        getBinding().executePendingBindings()
    }

    /**
     * 刷新数据
     */
    fun refreshAll() {
        // Two independent loads: the phone list for the native controls, and the session key that
        // triggers the page load.
        helpViewModel.refreshPhoneList()
        helperViewModel.fetchSessionKey()
    }

    override fun attachBaseContext(newBase: Context?) {
        WebView.enableSlowWholeDocumentDraw()
        super.attachBaseContext(newBase)
    }

    /**
     * Left empty so page errors do not change this activity; errors go to pageErrorHandle through
     * the view model.
     */
    override fun error(pageError: PageError?) {}

    override fun onDestroy() {
        // Destroyed and nulled before super.onDestroy, so later bridge callbacks find no view and
        // do nothing.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

}
