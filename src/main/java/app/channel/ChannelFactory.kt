/*
 * Maps an integer channel type to a concrete channel, with one function for registration and one
 * for sharing. Each channel is built around the same core that carries the type, and an unknown
 * type throws ShareException rather than returning null.
 */
package app.channel

import registration.DefaultRegisterChannel
import registration.RegisterChannel
import share.core.ShareException
import sharing.ShareChannel
import sharing.ShareChannelFour
import sharing.ShareChannelOne
import sharing.ShareChannelThree
import sharing.ShareChannelTwo

/**
 * 渠道工厂
 */
object ChannelFactory {

    // 渠道注册
    // 渠道分享

    @Throws(ShareException::class)
    fun createRegisterChannel(registerCore: RegisterCore): RegisterChannel {
        // Only type 3 can register; every other value, including the share types 1, 2 and 4,
        // throws.
        return when(registerCore.channelType) {
            3 -> DefaultRegisterChannel(registerCore)
            else -> throw ShareException("渠道不存在！")
        }
    }

    @Throws(ShareException::class)
    fun createShareChannel(shareCore: ShareCore): ShareChannel {
        return when(shareCore.channelType) {
            1 -> ShareChannelOne(shareCore)
            2 -> ShareChannelTwo(shareCore)
            3 -> ShareChannelThree(shareCore)
            4 -> ShareChannelFour(shareCore)
            else -> throw ShareException("分享渠道不存在！")
        }
    }

}
