package com.daltato.share.data

import androidx.annotation.Keep
import app.message.ChatMessage

/**
 * 微信小程序卡片数据
 *
 * [title] 卡片标题
 * [desc] 卡片内容描述
 * [imagePath] 图片路径
 * [programType] 小程序版本 0:正式版 1:测试版 2:预览版
 * [originId] 小程序原始ID
 * [path] 小程序页面路径
 * [webpageUrl] 网页链接
 */
@Keep
class WxMiniProgramData(
    val title: String,
    val desc: String,
    val imagePath: String,
    val programType: Int,
    val originId: String,
    val path: String,
    val webpageUrl: String
) : ChatMessage {
    /**
     * 2 tags this message as a mini program card. WxMiniProgramLaunchData uses 4.
     */
    override val type: Int
        get() = 2


    /**
     * programType takes one of these values.
     */
    companion object {
        /**
         * 正式版
         */
        const val TYPE_RELEASE = 0

        /**
         * 测试版
         */
        const val TYPE_TEST = 1

        /**
         * 预览版
         */
        const val TYPE_PREVIEW = 2
    }
}
