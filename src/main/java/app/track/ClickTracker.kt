package app.track

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView

/**
 * Hooks for the analytics auto-track (clicks, page visibility, web pages). The analytics SDK is
 * not part of this build, so the hooks record nothing; the web-view ones still load the page.
 */
object ClickTracker {

    @JvmStatic
    fun trackClick(view: View?) {
    }

    @JvmStatic
    fun track(view: View?) {
    }

    @JvmStatic
    fun onViewClick(view: View?) {
    }

    @JvmStatic
    fun onClick(view: View?) {
    }

    @JvmStatic
    fun trackViewClick(view: View?) {
    }

    @JvmStatic
    fun trackViewOnClick(view: View?) {
    }

    @JvmStatic
    fun trackItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    @JvmStatic
    fun trackSeekBar(view: View?) {
    }

    @JvmStatic
    fun trackTouch(event: MotionEvent?) {
    }

    @JvmStatic
    fun trackFocusChange(view: View?, hasFocus: Boolean) {
    }

    @JvmStatic
    fun onFragmentHiddenChanged(fragment: Any?, hidden: Boolean) {
    }

    @JvmStatic
    fun onFragmentPause(fragment: Any?) {
    }

    @JvmStatic
    fun onFragmentResume(fragment: Any?) {
    }

    @JvmStatic
    fun onFragmentUserVisibleHint(fragment: Any?, isVisibleToUser: Boolean) {
    }

    @JvmStatic
    fun onHiddenChanged(fragment: Any?, hidden: Boolean) = onFragmentHiddenChanged(fragment, hidden)

    @JvmStatic
    fun onPause(fragment: Any?) = onFragmentPause(fragment)

    @JvmStatic
    fun onResume(fragment: Any?) = onFragmentResume(fragment)

    @JvmStatic
    fun setUserVisibleHint(fragment: Any?, isVisibleToUser: Boolean) =
        onFragmentUserVisibleHint(fragment, isVisibleToUser)

    @JvmStatic
    fun setFragmentUserVisibleHint(fragment: Any?, isVisibleToUser: Boolean) =
        onFragmentUserVisibleHint(fragment, isVisibleToUser)

    @JvmStatic
    fun trackHiddenChanged(fragment: Any?, hidden: Boolean) = onFragmentHiddenChanged(fragment, hidden)

    @JvmStatic
    fun trackPause(fragment: Any?) = onFragmentPause(fragment)

    @JvmStatic
    fun trackResume(fragment: Any?) = onFragmentResume(fragment)

    @JvmStatic
    fun trackUserVisibleHint(fragment: Any?, isVisibleToUser: Boolean) =
        onFragmentUserVisibleHint(fragment, isVisibleToUser)

    /** Loads [url] in [webView]. */
    @JvmStatic
    fun loadUrl(webView: WebView?, url: String?) {
        if (url != null) webView?.loadUrl(url)
    }

    @JvmStatic
    fun load(webView: WebView?, url: String?) = loadUrl(webView, url)

    @JvmStatic
    fun track(webView: WebView?, url: String?) = loadUrl(webView, url)

    @JvmStatic
    fun trackUrlLoad(webView: WebView?, url: String?) = loadUrl(webView, url)

    @JvmStatic
    fun bindWebView(webView: WebView?, url: String?) = loadUrl(webView, url)

    @JvmStatic
    fun loadDataWithBaseURL(
        webView: WebView?,
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        webView?.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    @JvmStatic
    fun trackProgress(client: Any?, webView: WebView?, progress: Int) {
    }

    @JvmStatic
    fun onProgressChanged(client: Any?, webView: WebView?, progress: Int) = trackProgress(client, webView, progress)
}

/** Loads [url] in this web view. */
fun WebView.trackUrl(url: String) = ClickTracker.loadUrl(this, url)

fun trackProgressChanged(client: Any?, webView: WebView?, progress: Int) =
    ClickTracker.trackProgress(client, webView, progress)
