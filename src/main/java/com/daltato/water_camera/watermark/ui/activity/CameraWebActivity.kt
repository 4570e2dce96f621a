/*
 * Shows a web page in a WebView under a title bar with a back button and an optional share button,
 * driven by the title, url and isShare extras that start puts on the intent. onCreate binds the
 * layout to the view model and connects its common UI helpers to this activity's lifecycle before
 * initView runs. initView reads the extras, configures the WebView settings and clients, and
 * passes the first url to trackUrl. The chrome client drives the view model's loading indicator
 * from page progress, and the lifecycle callbacks forward pause, resume and destroy to the
 * WebView.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.daltato.widget.view.BR
import app.error.dialog.ErrorDialogHandler
import app.message.LinkMessage
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import com.daltato.melvevia.base.BaseWaterViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.ui.dialog.ShareDialog
import com.daltato.widget.view.extend.onClick
import dialog.BindingRequest
import app.track.trackProgressChanged
import app.track.trackUrl

class CameraWebActivity : Hilt_CameraWebActivity() {
    companion object {
        /**
         * isShare is only put on the intent when it is non-null, so passing null leaves the
         * receiver on its default of false; if activity is null the intent is built but nothing
         * starts.
         */
        fun start(activity: FragmentActivity?, title: String, url: String, isShare: Boolean? = false) {
            val intent = Intent(activity, CameraWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            isShare?.let {
                intent.putExtra("isShare", it)
            }
            activity?.startActivity(intent)
        }
    }

    /**
     * The lazy holder lets vm resolve the view model on first read, which happens in onCreate when
     * the layout is bound.
     */
    private val viewModelLazy = viewModels<BaseWaterViewModel>()
    val vm: BaseWaterViewModel get() = viewModelLazy.value
    private var shareEnabled = false
    /**
     * Each getter runs findViewById with a non-null assertion on every access, so these views must
     * only be read after onCreate has bound the layout.
     */
    private val ivShare: View get() = findViewById(R.id.ivShare)!!
    private val tvMarkEditTitle: TextView get() = findViewById(R.id.tvMarkEditTitle)!!
    private val ivMarkEditReturn: View get() = findViewById(R.id.ivMarkEditReturn)!!
    private val webView: WebView get() = findViewById(R.id.webView)!!
    /**
     * Holds the title extra; an empty title is what triggers the video play event in initView and
     * the exit event in finish.
     */
    private var title = ""
    override fun isCustomToolbar(): Boolean = false

    /**
     * Every way out, including the return button, passes through here, so the exit event pairs
     * with the play event sent when the title is empty.
     */
    override fun finish() {
        if(title==""){
            trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_LAWYER_VIDEO_EXIT)
        }
        super.finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        title = intent.getStringExtra("title") ?: ""
        if(title==""){
            trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_LAWYER_VIDEO_PLAY)
        }
        val url = intent.getStringExtra("url")
        // If reading the flag throws, shareEnabled keeps its initial false and the share button is
        // hidden.
        try {
            //默认false
            shareEnabled = intent.getBooleanExtra("isShare", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (shareEnabled) {
            ivShare.visibility = View.VISIBLE
            ivShare.onClick {
                // The shared message is built from the current title and the url extra, which may
                // be null.
                ShareDialog.show(supportFragmentManager, LinkMessage(title, "", url, null))
            }
        } else {
            ivShare.visibility = View.GONE
        }
        tvMarkEditTitle.text = title
        ivMarkEditReturn.onClick {
            finish()
        }
        webView.settings.apply {
            //自适应屏幕
            useWideViewPort = true
            loadWithOverviewMode = true

            // 开启JavaScript支持
            javaScriptEnabled = true
            setPluginState(WebSettings.PluginState.ON)
            // LOAD_NO_CACHE makes each load go to the network instead of the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            //是否允许通过JavaScript脚本打开新窗口，默认false。
            javaScriptCanOpenWindowsAutomatically = false
            // 默认编码
            defaultTextEncodingName = "utf-8"
            // 允许插件（包括视频），已废弃
            pluginState = WebSettings.PluginState.ON
            //是否允许加载图片，默认true。
            blockNetworkImage = false
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            // 是否允许https和http混合加载
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        webView.webViewClient = object : WebViewClient() {
            // Links containing "weixin:" go to the system as an ACTION_VIEW intent, and a missing
            // handler only prints the exception; every other url is handed to trackUrl. Returning
            // true in both branches tells the WebView not to load the url itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url?.contains("weixin:") == true) {//微信链接交给外部应用打开
                    try {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val contentUrl = Uri.parse(url)
                        intent.data = contentUrl
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                view.trackUrl(url ?: "")
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {

            // At 100 the loading indicator is switched off; below 100 it is switched on only while
            // loadState holds null, so a progress of 30 with no state shows loading and a later
            // 100 clears it.
            override fun onProgressChanged(view: WebView, progress: Int) {
                trackProgressChanged(this, view, progress)
                if (progress == 100) {
                    vm.commonUi.loadUIBinder.setLoading(false)
                } else if (vm.commonUi.loadUIBinder.loadState.value == null) {
                    vm.commonUi.loadUIBinder.setLoading(true)
                }
                super.onProgressChanged(view, progress)
            }
        }
        // The first page takes the same trackUrl path as clicked links, with an empty string when
        // the url extra is missing.
        webView.trackUrl(url ?: "")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first because the view getters and vm used by initView depend on the bound
        // layout.
        BindViewMangerV2.bindActivity<ViewDataBinding>(
            this,
            BindingRequest(R.layout.wt_activity_jgjz_web,BR.vm, vm)
        )
        vm.commonUi.bindLifecycleOwner(this)
        vm.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed last, after the superclass teardown.
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

}
