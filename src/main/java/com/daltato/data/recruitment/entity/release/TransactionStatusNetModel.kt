package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

/**
 * 不能购买的原因
 *  code 接口返回的code
 *  desc code 对应错误文案
 */
@Keep
data class TransactionStatusNetModel(
    val code: Int?,
    val desc: String?
)
