package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

/**
 * 获取置顶数据
 * @param jobTopStatus 是否支持置顶数据
 * @param planEndDateTime 当前活动结束时间-空为未结束
 */
@Keep
data class TopDataNetModel(
    val jobTopStatus: JobTopStatusNetModel?,
    val planEndDateTime: String?
)
