package com.daltato.model.call.point

import androidx.annotation.Keep

/**
 *招聘重构—岗位卡片曝光，求职重构—岗位卡片曝光
 */
@Keep
data class RealNameFramExposureOrClickEntity(
    val jobId:String? = null,
    val class_work2_0:Any? = null,
    //岗位分组内位置
    val class_work2_1:Any? = null,
    // 流量系数
    val class_work2_2:Any? = null,
)
