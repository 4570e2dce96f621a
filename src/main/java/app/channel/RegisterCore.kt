package app.channel

import android.app.Activity
import app.register.RegisterListener

/**
 * 渠道注册所需的核心
 * 处理渠道注册的基本属性
 * Activity
 * 渠道类型
 * 渠道信息实例化
 */
interface RegisterCore {

    /** 渠道类型 */
    val channelType: Int

    /** 渠道注册信息 */
    val channelInfo: RegisterListener?

    /** Activity 从属关系的上下文 */
    val activity: Activity
}
