/*
 * Carries the fields of a WeChat mini program share card, along with a nested share item and an
 * integer landing value, as a BaseData subclass.
 */
package com.daltato.common.share

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class WxMiniData(
    val original_id: String?, //原始id
    val path: String?,        //分享到小程序下的路径信息地址
    val web_url: String?, //打开小程序后，加载的web地址信息
    val img: String?, //分享的，显示在微信上面的图片信息
    val title: String?, //分享显示的标题
    val desc: String?, //分享显示的描述信息
    val wechat: ShareDataItem?, //附带的对象信息
    val landing: Int
) : BaseData()
