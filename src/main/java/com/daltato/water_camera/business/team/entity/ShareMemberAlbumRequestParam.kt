/*
 * Request body for sharing a member album; its three text ids may be null, albumType may not.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class ShareMemberAlbumRequestParam(
    val albumId: String?,
    val busId: String?,
    val uid: String?,
    val albumType: Int
)
