/*
 * Ties a possibly null WebView to an AndroidX lifecycle: resume and pause are forwarded to the
 * WebView and destroy releases it, while create, start and stop only run the default
 * implementations.
 */
package com.daltato.bridge_webview.core

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class WebViewLifecycle(private val webView: WebView?) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        webView?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        webView?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After destroy the WebView must not be used again, so this observer should be the last
        // user.
        webView?.destroy()
    }
}
