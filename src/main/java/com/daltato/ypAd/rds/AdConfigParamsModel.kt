package com.daltato.ypAd.rds

import androidx.annotation.Keep

/** 展示数据的参数
 *
 */
@Keep
data class AdConfigParamsModel(
    val position: String,
    val adType: Int,
)
