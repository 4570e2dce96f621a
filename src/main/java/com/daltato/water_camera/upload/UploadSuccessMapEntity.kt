/*
 * Pairs a string key with one upload result record.
 */
package com.daltato.water_camera.upload

import androidx.annotation.Keep

@Keep
data class UploadSuccessMapEntity(
    val key: String,
    val value: UploadSuccessEntity
)
