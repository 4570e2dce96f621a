/*
 * Holds the share settings returned by the backend: per-platform share items, mini-program data,
 * share copy and counters, and whether QQ sharing is offered. The entity is read-only, and its one
 * helper turns the QQ flag string into a hide decision.
 */
package com.daltato.common.share

import androidx.annotation.Keep
import com.daltato.common.entity.RuleEntity
import com.daltato.data.net.daltato.BaseData

@Keep
data class ShareInfoEntity(
    val web: ShareWebInfo?,
    val type: String?,//分享平台
    val qq: ShareDataItem?,
    val qqZone: ShareDataItem?,
    val moments: ShareDataItem?,
    val wechat: ShareDataItem?,
    val qrCode: ShareDataItem?,
    val mini: WxMiniData?,
    val copy_writing: List<RuleEntity>?,
    val last_time: Int?,  //后台返回的 剩余分享次数
    val share_now: Int?,//后台返回的是否还可以分享  1是  0否
    val circle_of_friends_text: String?,//分享文字
    val sharePage: String?, //分享出去的界面
    //打开小程序携带的时候用
    val sharePath: String?, //分享到二维码时的path用的
    val imageShareConfig: ImageShareConfig,
    val is_open_qq: String, //1 是  0否
) : BaseData() {
    //是否不展示 qq
    fun isHideQQ(): Boolean {
        // Only the exact string "1" shows QQ, so "0" or any other value hides it.
        return is_open_qq != "1"
    }
}
