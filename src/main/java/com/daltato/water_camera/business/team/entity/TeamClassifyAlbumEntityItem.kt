/*
 * Describes one classified album entry with a count, title, type and url; a resourceType of 1
 * marks it as video through isVideo.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class TeamClassifyAlbumEntityItem(
    val num: Int,
    val title: String,
    val type: String,
    val url: String,
    val resourceType: Int
) {
    val isVideo: Boolean
        get() = resourceType == 1
}
