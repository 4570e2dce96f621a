package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

/**
 * Omitted fields default to form type 0 and counts of 1; nulls are allowed.
 */
@Keep
data class BuriedPointRequest(
    //1 记工 2 日志 3批量打卡
    val recordType:Int,
    //1 考勤 2加班 3.3请假
    val formType:Int?=0,
    //记工天数
    val recordNum:Int?=1,
    val formNum:Int?=1
)
