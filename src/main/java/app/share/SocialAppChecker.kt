/*
 * Checks whether WeChat, QQ sharing and Qzone sharing are usable, and can launch WeChat, with the
 * WeChat app id read from ShareConfig for the given context. Each check returns false for a null
 * context or when the SDK call throws, so callers get a plain yes or no.
 */
package app.share

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import share.core.ShareConfig

object SocialAppChecker {

    /** The object itself, for callers that reach it as SocialAppChecker.instance. */
    val instance: SocialAppChecker get() = this

    fun isWeChatInstalled(context: Context?): Boolean {
        return if (context == null) false else try {
            val wxApi = WXAPIFactory.createWXAPI(
                context,
                ShareConfig.getWxAppId(context),
                false
            )
            wxApi.isWXAppInstalled
        } catch (e: Exception) {
            false
        }
    }

    fun isQzoneShareSupported(context: Context?): Boolean {
        return if (context == null) false else try {
            Tencent.isSupportPushToQZone(context)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查QQ分享是否支持
     */
    fun isQqShareSupported(context: Context?): Boolean {
        return if (context == null) false else try {
            Tencent.isSupportShareToQQ(context)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null context does nothing; unlike the checks, errors from the SDK here are not caught.
     */
    fun openWeChat(context: Context?) {
        if (context == null) {
            return
        }
        WXAPIFactory.createWXAPI(
            context, ShareConfig.getWxAppId(context), false
        ).openWXApp()
    }
}
