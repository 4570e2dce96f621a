/*
 * Describes what a share channel needs: its type, an optional listener, the host Activity and an
 * optional message to share.
 */
package app.channel

import android.app.Activity
import app.message.ChatMessage
import share.core.ShareListener

/**
 * 渠道分享核心
 * 渠道类型
 * 渠道信息
 * Activity
 * 分享的信息类
 */
interface ShareCore {

    /** 分享渠道标识 */
    val channelType: Int

    val shareChannel: ShareListener?

    val activity: Activity

    val shareInfo: ChatMessage?

}
