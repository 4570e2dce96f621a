/*
 * Holds process-wide mutable channel state: the selected channel and sub-channel ids, and five
 * maps keyed by channel id for registration and sharing state, cores and info. The maps are plain
 * mutable maps with no locking, and callers read and change them directly.
 */
package app.channel

import app.register.RegisterListener
import share.core.ShareListener
import share.core.WeChatShareHelper

/**
 * 渠道注册 处理
 */
object ChannelRegistry {

    // 当前选中的渠道与子渠道

    var selectedChannelId: Int = 0
    var selectedSubChannelId: Int = 0

    /** 渠道注册的状态 */
    val registerMap: MutableMap<Int, Int> = mutableMapOf()
    /** 渠道注册的核心 */
    val registerCoreMap: MutableMap<Int, ShareListener> = mutableMapOf()

    /** 分享的核心 */
    val shareCoreMap: MutableMap<Int, WeChatShareHelper> = mutableMapOf()

    // 渠道分享的状态

    val shareStateMap: MutableMap<Int, Int> = mutableMapOf()
    /** 渠道注册信息 */
    val shareInfoMap: MutableMap<Int, RegisterListener> = mutableMapOf()


    /**
     * Drops the target id from all five maps and resets either selected id that equals it to 0,
     * its starting value. An id that is absent everywhere changes nothing.
     */
    fun removeChannel(target: Int) {
        if (shareCoreMap.containsKey(target)) shareCoreMap.remove(target)
        if (registerMap.containsKey(target)) registerMap.remove(target)
        if (registerCoreMap.containsKey(target)) registerCoreMap.remove(target)
        if (shareStateMap.containsKey(target)) shareStateMap.remove(target)
        if (shareInfoMap.containsKey(target)) shareInfoMap.remove(target)
        if (selectedChannelId == target) selectedChannelId = 0
        if (selectedSubChannelId == target) selectedSubChannelId = 0
    }

}
