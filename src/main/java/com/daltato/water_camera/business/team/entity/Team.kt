/*
 * Team album record whose isSync flag is mutable; albumType 0 marks a cloud album, while null or
 * other values do not.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class Team(
    val albumType: Int?,
    val albumId: String?,
    val name: String?,
    var isSync: Boolean?,
    val busId: String?,
    val teamId: String?
) {
    fun isCloudAlbum(): Boolean = albumType == 0
}
