package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 团队成员相册列表（按成员分类-->成员相册）
 */
@Keep
data class TeamMemberAlbumEntity(
    @SerializedName("data")
    val list: List<TeamMemberAlbumItem>,
    val paginator: Paginator
)
