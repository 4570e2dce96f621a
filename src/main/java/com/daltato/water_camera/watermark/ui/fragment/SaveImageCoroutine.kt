package com.daltato.water_camera.watermark.ui.fragment

import app.watermark.MarkType
import com.daltato.wm.entity.NewWatermarkBean
import app.config.AlnoRelSettings
import android.content.Context
import android.graphics.Bitmap
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import filename.createImageFileName
import app.location.WatermarkImageSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logger as LogUtil
import app.watermark7.WaterMemberState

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

class SaveImageCoroutine(
    val confirmed: Boolean?,
    val existingWatermarkBean: NewWatermarkBean?,
    val fragment: HomeCameraFragment,
    val locationResult: NewMarkLocation?,
    val cameraBitmap: Bitmap,
    val overlayBitmap: Bitmap?,
    val rotation: Int,
) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val imageSaver: WatermarkImageSaver = WatermarkImageSaver
        val watermarkedImagePath: String =
            imageSaver.getCameraFilePath(createImageFileName(""))
        var noMarkCopyPath: String? = null
        val markBean: NewWatermarkBean? =
            if (this.confirmed == true) this.existingWatermarkBean else this.fragment
                .getCameraFragment().watermarkBean
        val location: NewMarkLocation? =
            if (this.confirmed == true) this.locationResult else this.fragment
                .getLocationLiveData().value
        val shotLocation: NewMarkLocation = location ?: NewMarkLocation(
            "",
            "",
            0.0,
            0.0,
            false
        )
        val qrInfo: String? = this.fragment.qualityInspectionViewModel.decodeQrCode(this.cameraBitmap)
        LogUtil.log(
            coroutineScope,
            "----------",
            "---------------qrInfo>>>:" + qrInfo
        )
        if (markBean != null) {
            markBean.qrInfo = qrInfo
        }
        val markTime: NewMarkTime? =
            if (this.confirmed == true) this.existingWatermarkBean?.time else this.fragment
                .netTimeViewModel.getNetTimeData().value
        val time: NewMarkTime = markTime ?: NewMarkTime(isNetTime = false)
        val requireContext: Context = this.fragment.requireContext()
        imageSaver.saveWatermarkedBitmap(
            this.cameraBitmap,
            this.overlayBitmap,
            watermarkedImagePath,
            requireContext,
            markBean,
            this.rotation,
            time,
            shotLocation,
            this.fragment.markLocation
        )
        this.fragment.viewModel.addLocalImage(watermarkedImagePath)
        val state: WaterMemberState = WaterMemberState
        // Also save a copy of the photo without the overlay bitmap
        if ((state.isSaveNoMark || this.fragment.isTeamCountValid(0)) && markBean != null) {
            val path: String =
                imageSaver.getCameraFilePath(createImageFileName(""))
            noMarkCopyPath = path
            val watermarkBean: NewWatermarkBean = NewWatermarkBean(0, null, "", 50, 50, null, null, isEdited = false, type = 0)
            val noMarkTime: NewMarkTime? =
                if (this.confirmed == true) this.existingWatermarkBean?.time else this.fragment
                    .netTimeViewModel.getNetTimeData().value
            watermarkBean.time = noMarkTime ?: NewMarkTime(isNetTime = false)
            val noMarkLocation: NewMarkLocation? =
                if (this.confirmed == true) this.existingWatermarkBean?.location else this.fragment
                    .getLocationLiveData().value
            watermarkBean.location = noMarkLocation ?: NewMarkLocation(
                "",
                "",
                0.0,
                0.0,
                false
            )
            val context: Context = this.fragment.requireContext()
            val newMarkTime: NewMarkTime? =
                if (this.confirmed == true) this.existingWatermarkBean?.time else this.fragment
                    .netTimeViewModel.getNetTimeData().value
            val newMarkLocation: NewMarkLocation? =
                if (this.confirmed == true) this.existingWatermarkBean?.location else this.fragment
                    .getLocationLiveData().value
            imageSaver.saveWatermarkedBitmap(
                this.cameraBitmap,
                null,
                path,
                context,
                watermarkBean,
                this.rotation,
                newMarkTime,
                newMarkLocation
            )
            if (state.isSaveNoMark) {
                this.fragment.viewModel.addLocalImage(path)
            }
        }
        val noMarkPath: String? = noMarkCopyPath
        withContext(Dispatchers.Main) {
            this@SaveImageCoroutine.fragment.saveImageCoroutine(
                watermarkedImagePath,
                this@SaveImageCoroutine.confirmed,
                this@SaveImageCoroutine.existingWatermarkBean,
                noMarkPath
            )
        }
    }
}
