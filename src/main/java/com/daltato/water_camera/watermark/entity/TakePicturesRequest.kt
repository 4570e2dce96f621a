package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

/**
 * Optional string fields default to empty, not null; only wmc_type has no default.
 */
@Keep
data class TakePicturesRequest(
    val wmc_type : String?,// 模板类型
    val area : String? = "",
    val note : String? = "",
    val wmc_info : String? = "",
    var entry : String? = "", // 模板进入来源方式
    var activity : String? = "", // 活动标识
    val file_type : Int = 1, // 模板底板， `1` 图片 `2` 视频
    val video_time : Int = 0, // 视频时长（仅底板为 video 时生效）
)
