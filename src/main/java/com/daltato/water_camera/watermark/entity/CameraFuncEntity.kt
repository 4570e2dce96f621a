package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

/**
 * A no-argument instance gives function 3 with the default description text.
 */
@Keep
data class CameraFuncEntity constructor(
    //自定义拍照页面，2 普通拍照 3 拍照打卡 4 补卡，描述文字必填。
    val cameraFunc: Int = 3,
    //自定义拍照页描述
    val funcName: String = "拍照"
)
