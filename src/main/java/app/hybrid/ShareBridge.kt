/*
 * Registers a "share" handler on the web view controller that turns the page's InviteShareInfo
 * payload into a ShareLauncher.share call. The controller is looked up through the provider each
 * time it is needed, so a null controller means nothing is registered.
 */
package app.hybrid

import androidx.activity.ComponentActivity
import app.social.ShareLauncher
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.InviteShareInfo

/**
 * 邀请分享的 js 桥
 */
class ShareBridge(
    var webViewControllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?,
) {

    private val webViewController: WebViewController?
        get() = webViewControllerProvider?.controller

    fun registerShareBridge() {
        webViewController?.registerHandler(
            "share",
            clazz = InviteShareInfo::class.java
        ) { inviteShareInfo ->
            inviteShareInfo ?: return@registerHandler

            val sharePath = inviteShareInfo.sharePath
            val sharePage = inviteShareInfo.sharePage
            val shareCode = inviteShareInfo.active_code
            val shareId = inviteShareInfo.active_id
            val shareWheatAngle = inviteShareInfo.isFriendsEarnCash()
            // The arguments go in as page, path, id and code, which is not the order they were
            // read in above.
            ShareLauncher.share(
                sharePage, sharePath, shareId, shareCode, inviteShareInfo.isGravityBottom(), shareWheatAngle, inviteShareInfo.name
            )
        }
    }
}
