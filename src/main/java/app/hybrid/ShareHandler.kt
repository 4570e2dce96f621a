/*
 * Connects the sharePlatform call from JavaScript to WeChatShareHelper. The payload is
 * deserialized into ShareInfo, which is turned into a share request with a channel and either a
 * link message or mini-program data. When the share succeeds, the same handler name is called back
 * in JavaScript so the page learns that the share went through.
 */
package app.hybrid

import androidx.activity.ComponentActivity
import app.message.LinkMessage
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.ShareInfo
import com.daltato.share.data.WxMiniProgramData
import share.core.ShareListener
import share.core.WeChatShareHelper

/**
 * 分享处理器：将 JS 的分享调用与微信分享 SDK 串联起来
 */
class ShareHandler(
    private val controllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) {

    private fun getController(): WebViewController? = controllerProvider?.controller

    fun registerShareBridge() {
        getController()?.registerHandler(
            "sharePlatform",
            true,
            ShareInfo::class.java
        ) { data -> share(data as? ShareInfo) }
    }

    private fun share(share: ShareInfo?) {
        share ?: return
        val request = WeChatShareHelper.activityOf(activity).newShareRequest()
        // setChannel is called only when one of these two flags holds; if neither holds, no
        // channel is set here.
        if (share.isWechat()) request.setChannel(3)
        else if (share.isWechatCircle()) request.setChannel(4)
        if (share.isWeb()) {
            request.setVideo(
                LinkMessage(share.title, share.desc, share.webUrl, share.img)
            )
        } else if (share.isMini()) {
            // Null fields are replaced with empty strings before the mini-program data is built.
            request.setMiniProgram(
                WxMiniProgramData(
                    share.title ?: "",
                    share.desc ?: "",
                    share.img ?: "",
                    0,
                    share.originalId ?: "",
                    share.path ?: "",
                    share.webUrl ?: ""
                )
            )
        }
        request.setListener(object : ShareListener {
            override fun onStart(channel: Int) = Unit

            override fun onSuccess(channel: Int) {
                // Only success is reported back to the page; start, error and cancel produce no
                // callback.
                getController()?.callJsHandler("sharePlatform")
            }

            override fun onError(channel: Int, msg: String) = Unit

            override fun onCancel(channel: Int) = Unit
        }).share()
    }
}
