/*
 * Record of one finished upload: token, path, watermark data and resource id, all nullable.
 */
package com.daltato.water_camera.upload

import androidx.annotation.Keep
import com.daltato.wm.entity.NewWatermarkBean

@Keep
data class UploadSuccessEntity(
    val uploadToken:String?,
    val path:String?,
    val markBean: NewWatermarkBean?,
    val resourceId:String?
)
