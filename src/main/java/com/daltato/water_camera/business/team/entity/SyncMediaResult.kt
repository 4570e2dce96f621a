/*
 * Sync reply with a nullable list of long ids, so callers must handle null.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class SyncMediaResult(
    val list: List<Long>?
)
