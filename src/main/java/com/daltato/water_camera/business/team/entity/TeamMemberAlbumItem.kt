/*
 * Holds one entry of a team member's album; isVideo treats resourceType 1 as video and any other
 * value as not video.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class TeamMemberAlbumItem(
    val memberId: Int,
    val num: Int,
    val remark: String,
    val takeTime: String,
    val uid: Int,
    val url: String,
    val resourceType: Int
) {
    fun isVideo(): Boolean {
        return resourceType == 1
    }
}
