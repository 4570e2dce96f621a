package com.daltato.model.account

import androidx.annotation.Keep

/**
 * 验证码发送接口返回
 */
@Keep
data class VerifyCodeRespEntity(
    //返回剩余次数
    val remainingSendTimes: String?,
    //验证令牌
    val verifyToken: String?,
    //发送时间间隔
    val sendInterval: String?
)
