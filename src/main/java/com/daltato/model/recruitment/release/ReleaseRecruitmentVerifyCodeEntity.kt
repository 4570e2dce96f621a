/*
 * Holds a verification code token and its countdown duration.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep

@Keep
data class ReleaseRecruitmentVerifyCodeEntity(
    val verifyToken: String?, // 验证码的token
    val countdownTime: Int // 倒计时时间
)
