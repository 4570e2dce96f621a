/*
 * Holds one team's id and name, both nullable and mutable.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class QualityTeamItem(
    var teamId: String?,
    var teamName: String?,
)
