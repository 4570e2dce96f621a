/*
 * Reports page visibility to H5 through pageStatusChanged, sending PAUSE as 2 and RESUME as 1,
 * serialized to JSON. This handler does not register itself. The caller must add it as a lifecycle
 * observer and set webViewController. Events that arrive while the controller is null are dropped.
 */
package com.daltato.hybrid.handler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltato.bridge_webview.WebViewController
import app.json.JsonUtils
import app.log.Logger

/**
 * 处理 H5 页面显隐状态的回调逻辑。
 * 1. 监听 Activity/Fragment 的 onResume/onPause。
 * 2. 把状态转换成 [PageStatus]，并调用 `pageStatusChanged` 将结果通知 H5。
 */
class PageStatusChangedHandler : DefaultLifecycleObserver {

    /**
     * Can be replaced at any time; each notification uses whichever controller is set at that
     * moment.
     */
    var webViewController: WebViewController? = null

    private fun notifyStatus(status: PageStatus) {
        val response = JsonUtils.toJson(status)
        Logger.d("PageStatusChangedHandler", "callback: status = $status")
        webViewController?.callHandler(
            messageId = "pageStatusChanged",
            data = response,
            withCallback = true
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        notifyStatus(PageStatus(PageStatus.KEY_PAUSE))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        notifyStatus(PageStatus(PageStatus.KEY_RESUME))
    }
}
