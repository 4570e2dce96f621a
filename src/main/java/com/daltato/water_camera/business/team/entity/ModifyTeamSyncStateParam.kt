/*
 * Sets album sync on or off for a team; id is serialized as syncAlbumId, and isShowLoading
 * defaults to true but can be changed.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModifyTeamSyncStateParam(
    @SerializedName("syncAlbumId")
    val id: String, // id
    val isOpen: Boolean, // 是否开启
    val teamId: String, // 团队id
    var isShowLoading: Boolean = true
)
