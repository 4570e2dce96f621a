/*
 * Mutable holder of a nullable app id and a subscribe flag.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class CheckSubscribeEntity(
    var appId: String?,
    var isSubscribe: Boolean)
