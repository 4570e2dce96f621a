/*
 * WeChat contact record; a status of exactly 1 means the info should be shown.
 */
package com.daltato.gcdkxj_lib.entity

import androidx.annotation.Keep

@Keep
data class WechatInfo(
    val wechat_number: String?,
    val img_url: String?,
    val status: Int
){
    fun isShowWechatInfo(): Boolean {
        return status == 1
    }
}
