/*
 * Hosts a WebView through WebViewController and exchanges messages with the bundled demo.html
 * page. onCreate nests a scroll view in a root column, with an inner column as the web parent. It
 * then configures the controller, registers the native handlers "toast" and "arrayParams", and
 * loads the page. Each time a page finishes loading, the WebView is resized to its content height,
 * so the outer NestedScrollView does the scrolling.
 */
package com.daltato.bridge_webview

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import com.daltato.utils.system.toast.ToastUtils
import app.screen.DensityUtils
import kotlin.random.Random
import app.webview.AppWebViewClient

class BridgeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scroll = NestedScrollView(this)
        val mWebParent = LinearLayout(this)
        mWebParent.orientation = LinearLayout.VERTICAL
        mWebParent.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        scroll.addView(mWebParent)
        val rootLayout = LinearLayout(this)
        rootLayout.orientation = LinearLayout.VERTICAL
        rootLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootLayout.addView(scroll)
        setContentView(rootLayout)
        // The web parent is the scrolled column, while the indicator goes into rootLayout outside
        // the scroll view, so the indicator does not scroll away with the page.
        val webViewController = WebViewController.BuilderFactory()
            .attachActivity(this)
            .setIndicatorStyle(Color.RED)
            .setWebParent(mWebParent)
            .setIndicatorParent(rootLayout)
            .globalParams {
                uid = "userid"
                headers.packagename = "ppp"
                headers.business = "YPZP"
                headers.channel = "huawei"
            }
            .setWebViewClient(object : AppWebViewClient(this@BridgeActivity) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The 500 ms delay lets contentHeight be read after the page has had time to
                    // lay out.
                    view?.postDelayed({
                        // 将内容高度转换为像素
                        val pixelHeight = DensityUtils.dipToPx(this@BridgeActivity,
                            view.contentHeight.toFloat()
                        )
                        // Assigning layoutParams back, not just changing the height field, is what
                        // applies the new height to the view.
                        view.layoutParams?.also {
                            it.height = pixelHeight
                            view.layoutParams = it
                        }
                    }, 500)
                }
            })
            .build()
        val toolBar = TextView(this)
        toolBar.setBackgroundColor(Color.RED)
        mWebParent.addView(toolBar, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 200))
        // When the page calls "toast", the data is shown as a toast. A reply carrying a random
        // number is then sent through callHandler, and the JS handler "multipleParams" is called
        // with two strings: a JSON object and "saf".
        webViewController.registerHandler("toast", true) { data: String? ->
            val toastUtils = ToastUtils(this)
            toastUtils.showShort(data)
            webViewController.callHandler("toast", "response data中文--${Random.Default.nextInt()}")
            webViewController.callJsHandler("multipleParams", *arrayOf("{\"name\":\"sas\",\"age\":12}", "saf"))
        }
        webViewController.registerHandler("arrayParams") { data: ArrayList<String>? ->
            val toastUtils = ToastUtils(this)
            // The toast text is the list's toString, so the values a and b show as [a, b].
            toastUtils.showShort(data.toString())
        }

        // This is a static switch for every WebView in the process, so it is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        webViewController.loadUrl("file:///android_asset/demo.html?dd=mb")
    }

    /**
     * Builds an explicit intent with two extras and prints it in intent: URI form. The component,
     * the new-task flag and the extras are encoded as S.name=li and i.age=18.
     */
    fun test() {
        var intent = Intent()
        intent.setClass(this, BridgeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("name", "li")
        intent.putExtra("age", 18)
        val toUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        println(toUri)
    }
}
