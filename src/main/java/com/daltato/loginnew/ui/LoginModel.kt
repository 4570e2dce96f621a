/*
 * Defines the sealed login request models for phone code, WeChat login, WeChat bind and one-key
 * token, so a when expression can cover all four.
 */
package com.daltato.loginnew.ui

import androidx.annotation.Keep

sealed interface LoginModel {

    @Keep
    data class CodeLoginModel(val tel: String?, val code: String?) : LoginModel

    @Keep
    data class WechatLoginModel(
        val openId: String?,
        val headImageUrl: String?,
        val nickName: String?,
        val unionid: String?,
        val type: String = "1"
    ) : LoginModel

    /**
     * Has the same WeChat fields as WechatLoginModel, but type defaults to "2" and it adds phone
     * and verifyCode.
     */
    @Keep
    data class WechatBindModel(
        val openId: String?,
        val headImageUrl: String?,
        val nickName: String?,
        val unionid: String?,
        val type: String = "2",
        val phone: String?,
        val verifyCode: String?
    ) : LoginModel

    @Keep
    data class OneKeyLoginModel(val oneKeyToken: String?) : LoginModel
}
