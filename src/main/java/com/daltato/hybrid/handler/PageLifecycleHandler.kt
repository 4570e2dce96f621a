/*
 * Forwards the host activity's resume and pause events to H5 through the onLifecycle JS handler.
 * The observer is added during construction. The controller is looked up again on every event, so
 * a controller set on the provider later is still used.
 */
package com.daltato.hybrid.handler

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.daltato.bridge_webview.WebViewController
import app.hybrid.WebViewControllerProvider

/**
 * 页面生命周期桥接，把原生 RESUME/PAUSE 事件转发给 H5。
 */
class PageLifecycleHandler(
    private var webViewControllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) {

    private fun getController(): WebViewController? = this.webViewControllerProvider?.controller

    private fun notifyLifecycle(event: String) {
        // Events other than resume and pause map to an empty name and are dropped here.
        if (event.isBlank()) return
        val controller = getController()
        controller?.callJsHandler("onLifecycle", event)
    }

    init {
        activity?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            val eventName = when (event) {
                Lifecycle.Event.ON_RESUME -> "on_resume"
                Lifecycle.Event.ON_PAUSE -> "on_pause"
                else -> ""
            }
            notifyLifecycle(eventName)
        })
    }
}
