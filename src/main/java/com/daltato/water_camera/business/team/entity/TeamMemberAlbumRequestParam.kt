package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

/**
 * 按成员相册列表请求参数
 */
@Keep
data class TeamMemberAlbumRequestParam(
    val albumId: Int?,
    val busId: String?,
    var currentPage: Int,
    val pageSize: Int = 20
)
