/*
 * Tracks one image upload. It has a mutable state and network path alongside a fixed local path,
 * watermark, user, albums and corp id, and it derives a status label from the state.
 */
package com.daltato.water_camera.upload

import androidx.annotation.Keep
import com.daltato.water_camera.business.team.entity.AlbumBasicInfo
import com.daltato.wm.entity.NewWatermarkBean
import upload.UploadState

@Keep
data class UploadTask(
    var state: UploadState,
    val localPath: String,
    var netPath: String? = null,
    val markBean: NewWatermarkBean?,
    val userId: String,
    val albumBasicsInfo: List<AlbumBasicInfo> = listOf(),
    val corpId:String = "",
) {

    /**
     * Only FAIL gives the failure label; every other state reads as syncing.
     */
    fun getSyncStateText() = when (state) {
        UploadState.FAIL -> {
            "同步失败"
        }
        else -> {
            "同步中..."
        }
    }

}
