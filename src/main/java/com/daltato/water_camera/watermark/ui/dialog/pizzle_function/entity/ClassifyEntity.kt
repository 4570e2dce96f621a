/*
 * Label/value category; select sits outside the constructor, so equals and copy ignore it.
 */
package com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity

import androidx.annotation.Keep

@Keep
data class ClassifyEntity(
    val label: String?,
    val value: String?,
) {
    var select: Boolean = false
}
