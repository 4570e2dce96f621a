/*
 * Mutable holder for one image's upload progress, paths and error flag.
 */
package com.daltato.water_camera.upload_ossimg

import androidx.annotation.Keep

@Keep
class WtProgressImageEntity(
    var progress: Int = 0, var loadPath: String = "", var ossPath: String = "",
    var isError: Boolean = false
)
