package registration

import app.channel.ChannelRegistry
import app.channel.RegisterCore
import app.share.SocialAppChecker
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.core.ShareConfig

/**
 * WeChat sign-in. WeChatShareHelper.handleLoginResp reads the type and listener kept under
 * ChannelRegistry.selectedSubChannelId.
 */
class DefaultRegisterChannel(private val core: RegisterCore) : RegisterChannel {

    override fun start() {
        val activity = core.activity
        val channel = core.channelType
        val listener = core.channelInfo
        val id = activity.hashCode()
        ChannelRegistry.selectedSubChannelId = id
        ChannelRegistry.shareStateMap[id] = channel
        listener?.let { ChannelRegistry.shareInfoMap[id] = it }
        if (!SocialAppChecker.isWeChatInstalled(activity)) {
            listener?.onError(channel, "未安装微信")
            return
        }
        val appId = ShareConfig.getWxAppId(activity)
        val api = WXAPIFactory.createWXAPI(activity, appId, false)
        api.registerApp(appId)
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login_" + System.currentTimeMillis()
        }
        if (!api.sendReq(req)) listener?.onError(channel, "微信登录失败")
    }
}
