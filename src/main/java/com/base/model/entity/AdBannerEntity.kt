/*
 * Banner ad record whose fields are all strings with empty defaults; the helper checks compare the
 * flag fields to fixed codes.
 */
package com.base.model.entity

class AdBannerEntity(
    val id: String = "",
    val title: String = "",//标题
    val web_url: String = "",//广告url
    /**
     * 如果type=='1' 则需要判断如果self_url等于下面的页面才处理，广告页面做了特殊处理
     * home/share:分享页面
     */
    val self_url: String = "",
    val terminal: String = "",//终端，例如：iphone android etc.
    val need_login: String = "",//是否必须登录：1，必须登录；2，无需登录
    val banner: String = "",//：首页banner
    val image_url: String = "",//广告中的图片url
    val order: String = "",//唯一显示顺序值
    val type: String = "",///类型：1，需要解析数据；2：图片url是广告url
    val is_on: String = "",//是否展示：1，表示展示，2：不展示
    val version: String = ""
) {
    /**
     * Any value other than "1", including the empty default, counts as not requiring login.
     */
    val isNeedLogin: Boolean
        get() {
            return "1" == need_login
        }

    /**
     * True only for type "1", the case whose data needs parsing, and not for type "2", where the
     * image url is the ad url.
     */
    fun isWeb(): Boolean {
        return "1" == type
    }

    /**
     * Matches only the exact self_url "home/share"; other paths return false.
     */
    fun isShare(): Boolean {
        return "home/share" == self_url
    }

    fun isOpen(): Boolean {
        return "1" == is_on
    }


}
