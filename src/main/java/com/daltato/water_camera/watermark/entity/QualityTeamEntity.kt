/*
 * Pairs a nullable list of teams with a nullable quality template id.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class QualityTeamEntity(
    val teamInfoList: List<QualityTeamItem>?,
    var qualityTemplateId: String?,
)
