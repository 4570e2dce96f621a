/*
 * Groups a mutable list of image paths with directory, name, count, first path and a checked flag
 * that defaults to false.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class GalleryImage(
    var count: Int,
    var firstImagePath: String,
    val fileDir: String,
    val fileName: String,
    val imgs: MutableList<String>,
    var isChecked: Boolean=false
)
