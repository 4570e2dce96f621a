package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * 发布页面手机号验证
 */
@Keep
data class ReleaseRecruitmentVerifyTelNetModel(
    /**
     * 验证令牌
     */
    val verifyToken: String?,
    /**
     * 选择发送短信后倒计时
     */
    val countdownTime: Int?
) : BaseData()
