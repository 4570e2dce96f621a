/*
 * Holds share parameters read through Gson, with two fields mapped from snake_case keys, plus
 * helpers that pick the share form and the channel.
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 分享相关实体类
 */
@Keep
data class ShareInfo(
        //平台 0微信好友，1微信朋友圈
        val platform: String?,

        //分享内容的类型
        val contentType: String?,

        //H5的链接地址
        @SerializedName("web_url")
        val webUrl: String?,

        //图片地址
        val img: String?,

        //描述
        val desc: String?,

        //标题
        val title: String?,

        //小程序原始id，不为空时表示分享小程序
        @SerializedName("original_id")
        val originalId: String?,

        //小程序页面路径
        val path: String?
) {
    companion object {
        const val CHANNEL_WECHAT = 0
        const val CHANNEL_WECHAT_CIRCLE = 1
    }

    /**
     * Mini program when originalId has text; isWeb is the exact complement, so null or empty means
     * web.
     */
    fun isMini() = originalId.isNullOrEmpty().not()

    fun isWeb() = originalId.isNullOrEmpty()

    /**
     * A null or non-numeric platform becomes -1 and matches neither channel, so "abc" gives false
     * for both checks.
     */
    fun isWechat() = (platform?.toIntOrNull() ?: -1) == CHANNEL_WECHAT

    fun isWechatCircle() = (platform?.toIntOrNull() ?: -1) == CHANNEL_WECHAT_CIRCLE
}
