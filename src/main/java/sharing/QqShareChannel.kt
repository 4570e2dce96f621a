package sharing

import app.channel.ChannelRegistry
import app.channel.ShareCore
import app.share.SocialAppChecker

/**
 * QQ targets. The activity result goes through WeChatShareHelper.onActivityResult, which reads the
 * channel kept under the activity's hash.
 */
abstract class QqShareChannel(private val core: ShareCore) : ShareChannel {

    abstract fun isSupported(): Boolean

    override fun execute() {
        val channel = core.channelType
        val listener = core.shareChannel
        val id = core.activity.hashCode()
        ChannelRegistry.selectedChannelId = id
        ChannelRegistry.registerMap[id] = channel
        listener?.let { ChannelRegistry.registerCoreMap[id] = it }
        if (!isSupported()) {
            listener?.onError(channel, "未安装QQ或版本过低")
            return
        }
        listener?.onStart(channel)
    }
}

class ShareChannelOne(private val core: ShareCore) : QqShareChannel(core) {
    override fun isSupported() = SocialAppChecker.isQqShareSupported(core.activity)
}

class ShareChannelTwo(private val core: ShareCore) : QqShareChannel(core) {
    override fun isSupported() = SocialAppChecker.isQzoneShareSupported(core.activity)
}
