/*
 * Immutable pair of an image resource id and an EditStyle.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep
import style.EditStyle

@Keep
data class AddWordMenuItem(
    val imgResId: Int,
    val type: EditStyle
)
