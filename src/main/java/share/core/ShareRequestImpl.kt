/*
 * Implements the share builder and also exposes its state through ShareCore, so ChannelFactory
 * reads channel, content and listener from the same object that collected them. The setters only
 * record values. share() passes this object to ChannelFactory and runs the channel it returns.
 */
package share.core

import android.app.Activity
import app.channel.ChannelFactory
import app.channel.ShareCore
import app.message.ChatMessage
import app.message.FileMessage
import app.message.ImageBitmapMessage
import app.message.ImageMessage
import app.message.LinkMessage
import app.message.VideoMessage
import app.share.ShareLogger
import com.daltato.share.data.WxMiniProgramData
import com.daltato.share.data.WxMiniProgramLaunchData

/**
 * channel stays -1 until setChannel is called. data holds a single ChatMessage, so each content
 * setter overwrites whatever an earlier setter stored.
 */
internal class ShareRequestImpl(
    override val activity: Activity,
    private var channel: Int = -1,
    private var data: ChatMessage? = null,
    private var listener: ShareListener? = null
) : ShareRequest, ShareCore {

    override val channelType: Int get() = channel
    override val shareInfo: ChatMessage? get() = data
    override val shareChannel: ShareListener? get() = listener

    override fun setChannel(channel: Int): ShareRequest {
        this.channel = channel
        return this
    }

    override fun setContent(data: VideoMessage): ShareRequest {
        this.data = data
        return this
    }

    override fun setMiniProgram(data: WxMiniProgramData): ShareRequest {
        this.data = data
        return this
    }

    override fun setImage(data: ImageMessage): ShareRequest {
        this.data = data
        return this
    }

    override fun setVideo(data: LinkMessage): ShareRequest {
        this.data = data
        return this
    }

    override fun setListener(listener: ShareListener): ShareRequest {
        this.listener = listener
        return this
    }

    override fun share() {
        try {
            ChannelFactory.createShareChannel(this).execute()
        } catch (e: Exception) {
            ShareLogger.logError("分享异常：${e.message}")
            // For an exception without a message, toString on the null message passes the text
            // "null".
            listener?.onError(channel, e.message.toString())
        }
    }

    override fun setText(data: ImageBitmapMessage): ShareRequest {
        this.data = data
        return this
    }

    override fun setMusic(data: FileMessage): ShareRequest {
        this.data = data
        return this
    }

    override fun setMiniProgramLaunch(data: WxMiniProgramLaunchData): ShareRequest {
        this.data = data
        return this
    }
}
