/*
 * Request body pairing resource ids with album info under one business id for a media sync.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class SyncMediaParam(
    val resourceIds: List<String>,
    val albumBasicsInfo: List<AlbumBasicInfo>,
    val busId: String
)
