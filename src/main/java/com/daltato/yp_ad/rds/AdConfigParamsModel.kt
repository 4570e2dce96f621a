/*
 * Pairs a non-null ad position with an adType of 0 or 2.
 */
package com.daltato.yp_ad.rds

import androidx.annotation.Keep

@Keep
data class AdConfigParamsModel(
    /* 广告代码位 */
    val position: String,
    /* 0.其他，2.sigMob */
    val adType: Int,
)
