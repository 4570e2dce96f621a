package com.daltato.water_camera.watermark.ui.fragment

import app.watermark.MarkType
import com.daltato.wm.entity.NewWatermarkBean
import app.config.AlnoRelSettings

/**
 * 保存图片
 * @receiver HomeCameraFragment
 * @param result String? 保存结果
 * @param path String 保存后的路径
 * @param setting NewWatermarkBean? 水印配置
 * @param isFromAlbum Boolean? 是否相册导入
 */
fun HomeCameraFragment.saveImageCoroutine(
    path: String,
    isFromAlbum: Boolean?,
    setting: NewWatermarkBean?,
    result: String?
) {
    showSavedImage(path)
    onSaveFinished()

    // Only album imports use the passed setting; otherwise the camera's current watermark decides
    // the upload.
    if (getIsCameraReady().not() && AlnoRelSettings.isEnabled()) {
        val watermarkBean = if (isFromAlbum == true) setting else getCameraFragment().watermarkBean
        watermarkBean?.let {
            if (it.template_id != MarkType.MARK_TIME_LOCATION.value) {
                // 有时间信息不上传
                val location = it.location
                if (location != null) {
                    // Skipped only when both coordinates are zero or negative; one positive value
                    // is enough to upload.
                    if (!(location.latitude <= 0.0 && location.longitude <= 0.0)) {
                        // 没位置信息不上传
                        setPendingShareCode(location.latitude.toString())
                        setPendingTeamCode(location.longitude.toString())
                        presenter?.upload(path, path, getHostCallback())
                    }
                }
            }
        }
    }
    // These resets run on every path, whether or not an upload started.
    setIsCameraReady(false)
    resetCaptureState()
    if (result != null) {
        finishSaveWithTarget(path, result)
    } else {
        finishSave(path, result)
    }
    binding.shutterButton.canClick = true
}
