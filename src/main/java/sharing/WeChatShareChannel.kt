package sharing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.channel.ChannelRegistry
import app.channel.ShareCore
import app.message.ChatMessage
import app.message.FileMessage
import app.message.ImageBitmapMessage
import app.message.ImageMessage
import app.message.LinkMessage
import app.message.VideoMessage
import app.share.ImageUtils
import app.share.SocialAppChecker
import com.daltato.share.data.WxMiniProgramData
import com.daltato.share.data.WxMiniProgramLaunchData
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.core.ShareConfig
import share.core.ShareException

/**
 * WeChat targets. The result comes back through WeChatShareHelper.handleShareResp, which reads the
 * channel and listener kept under ChannelRegistry.selectedChannelId.
 */
abstract class WeChatShareChannel(private val core: ShareCore, private val scene: Int) : ShareChannel {

    override fun execute() {
        val activity = core.activity
        val channel = core.channelType
        val listener = core.shareChannel
        val data = core.shareInfo ?: throw ShareException("分享内容不能为空！")
        val id = activity.hashCode()
        ChannelRegistry.selectedChannelId = id
        ChannelRegistry.registerMap[id] = channel
        listener?.let { ChannelRegistry.registerCoreMap[id] = it }
        if (!SocialAppChecker.isWeChatInstalled(activity)) {
            listener?.onError(channel, "未安装微信")
            return
        }
        val appId = ShareConfig.getWxAppId(activity)
        val api = WXAPIFactory.createWXAPI(activity, appId, false)
        api.registerApp(appId)
        listener?.onStart(channel)
        val sent = if (data is WxMiniProgramLaunchData) {
            api.sendReq(WXLaunchMiniProgram.Req().apply {
                userName = data.wxMiniId
                path = data.path
                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            })
        } else {
            api.sendReq(SendMessageToWX.Req().apply {
                transaction = "share" + System.currentTimeMillis()
                message = buildMessage(data)
                scene = this@WeChatShareChannel.scene
            })
        }
        if (!sent) listener?.onError(channel, "微信分享失败")
    }

    private fun buildMessage(data: ChatMessage): WXMediaMessage = when (data) {
        is LinkMessage -> WXMediaMessage(WXWebpageObject(data.getUrl())).apply {
            title = data.getTitle()
            description = data.getDescription()
            thumbData = thumbOf(data.getThumbUrl())
        }
        is ImageMessage -> WXMediaMessage(WXImageObject().apply { imagePath = data.getImageLocalPath() }).apply {
            thumbData = thumbOf(data.getImageLocalPath())
        }
        is ImageBitmapMessage -> WXMediaMessage(WXImageObject(data.getBitmap()))
        is WxMiniProgramData -> WXMediaMessage(WXMiniProgramObject().apply {
            webpageUrl = data.webpageUrl
            miniprogramType = data.programType
            userName = data.originId
            path = data.path
        }).apply {
            title = data.title
            description = data.desc
            thumbData = thumbOf(data.imagePath, 128 * 1024)
        }
        is FileMessage -> WXMediaMessage(WXFileObject(data.getFileLocalPath())).apply {
            title = data.getFileName()
        }
        is VideoMessage -> WXMediaMessage(WXVideoFileObject(data.getImageLocalPath()))
        else -> throw ShareException("不支持的分享类型！")
    }

    /** A local picture, shrunk to WeChat's thumbnail limit; other paths give no thumbnail. */
    private fun thumbOf(path: String?, limit: Int = 32 * 1024): ByteArray? {
        if (path.isNullOrEmpty()) return null
        val bitmap: Bitmap = BitmapFactory.decodeFile(path) ?: return null
        val thumb = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.height / bitmap.width.coerceAtLeast(1), true)
        if (thumb !== bitmap) bitmap.recycle()
        return ImageUtils.compressBitmap(thumb, limit)
    }
}

class ShareChannelThree(core: ShareCore) : WeChatShareChannel(core, SendMessageToWX.Req.WXSceneSession)

class ShareChannelFour(core: ShareCore) : WeChatShareChannel(core, SendMessageToWX.Req.WXSceneTimeline)
