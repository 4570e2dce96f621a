/*
 * Describes one media resource with its url and optional coordinates; resourceType 1 marks a
 * video.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class Resource(
    val id: Long,
    val hm: String,
    val url: String,
    val resourceType: Int,
    val lat: String?,
    val lon: String?
) {
    fun isVideo(): Boolean = resourceType == 1
}
