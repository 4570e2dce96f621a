package com.daltato.water_camera.watermark.ui.fragment

import app.location.VideoInfoHelper
import app.location.WatermarkImageSaver
import com.daltato.wm.entity.NewWatermarkBean
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import feature.FeatureSwitchHelper

/**
 * 录制结束
 */
suspend fun HomeCameraFragment.recordStopCoroutine(
    outputPath: String,
    setting: NewWatermarkBean
) {
    // If this yields null, nothing in the main-thread block runs: no thumbnail, no upload and no
    // capture callback.
    val mediaInfo = VideoInfoHelper.getMediaInfo(outputPath)
    WatermarkImageSaver.refreshMediaStore(context, outputPath)
    // 写入水印信息
    VideoInfoHelper.saveInfo(
        "water_mark",
        JsonUtils.toJson2(setting),
        outputPath
    )
    withContext(Dispatchers.Main) {
        mediaInfo?.let {
            viewModel.addLocalImage(outputPath)
            updateThumbnail(mediaInfo.bitmap)
            onShareDismissed()

            // An ignored result keeps the uploading mark and thumbnail set above, but skips the
            // upload and onMediaCaptured.
            if (shouldIgnoreRecordResult()) return@let
            // Synced once the app's server has answered (its trusted time is in).
            if (isNetTimeReady()) {
                // 大于60s的选择性上传
                if (mediaInfo.duration > 60 && FeatureSwitchHelper.isUploadEnabled()) {
                    showInFragment(HomeCameraFragment.SyncDialogBuilder(this@recordStopCoroutine, outputPath))
                } else {
                    // 小于60s的资源直接上传
                    if (FeatureSwitchHelper.isUploadEnabled()) {
                        getSyncBinder()?.addUploadTask(outputPath, setting)
                    }
                }
            }
            // Runs whether the upload was queued, offered by dialog, or skipped.
            onMediaCaptured(2, it.duration)
        }
    }
}
