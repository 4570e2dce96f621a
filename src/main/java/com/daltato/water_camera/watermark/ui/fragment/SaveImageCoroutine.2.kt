package com.daltato.water_camera.watermark.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWatermarkBean
import component.AppComponent
import app.location.WatermarkImageSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logger as LogUtil
import app.watermark7.WaterMemberState

class SaveImageCoroutine(
    val `$updateUI`: Boolean?,
    val `$existingWatermarkBean`: NewWatermarkBean?,
    val `this$0`: HomeCameraFragment,
    val `$locationResult`: NewMarkLocation?,
    val `$cameraBitmap`: Bitmap,
    val `$overlayBitmap`: Bitmap?,
    val `$rotation`: Int,
) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val imageSaver: WatermarkImageSaver = WatermarkImageSaver
        val watermarkedImagePath: String =
            imageSaver.getCameraFilePath(AppComponent.buildFileName(""))
        var tempDir: String? = null
        val watermarkBean2: NewWatermarkBean? =
            if (this.`$updateUI` == true) this.`$existingWatermarkBean` else this.`this$0`
                .getCameraFragment().getCurrentWatermark()
        val location: NewMarkLocation? =
            if (this.`$updateUI` == true) this.`$locationResult` else this.`this$0`
                .getLocationLiveData().getValue()
        val location2: NewMarkLocation = location ?: NewMarkLocation(
            "",
            "",
            0.0,
            0.0,
            false
        )
        val qrInfo: String = this.`this$0`.getQualityInspectionViewModel().parseQrInfo(this.`$cameraBitmap`)
        LogUtil.debug(
            coroutineScope,
            "----------",
            "---------------qrInfo>>>:" + qrInfo
        )
        if (watermarkBean2 != null) {
            watermarkBean2.setQrInfo(qrInfo)
        }
        val markTime: NewMarkTime? =
            if (this.`$updateUI` == true) this.`$existingWatermarkBean`?.time else this.`this$0`
                .getNetTimeViewModel().getTimeLiveData().getValue()
        val time: NewMarkTime = markTime ?: NewMarkTime(isNetTime = false)
        val requireContext: Context = this.`this$0`.requireContext()
        imageSaver.saveWatermarkedBitmap(
            this.`$cameraBitmap`,
            this.`$overlayBitmap`,
            watermarkedImagePath,
            requireContext,
            watermarkBean2,
            this.`$rotation`,
            time,
            location2,
            this.`this$0`.getMarkLocation()
        )
        this.`this$0`.getViewModel().addLocalImage(watermarkedImagePath)
        val state: WaterMemberState = WaterMemberState
        // Also save a copy of the photo without the overlay bitmap
        if ((state.isSaveNoMark() || this.`this$0`.isTeamMemberExceeded(0)) && watermarkBean2 != null) {
            val path: String =
                imageSaver.getCameraFilePath(AppComponent.buildFileName(""))
            tempDir = path
            val watermarkBean: NewWatermarkBean = NewWatermarkBean(
                id = 0,
                name = "",
                alpha = 50,
                scale = 50,
                isEdited = false,
                type = 0
            )
            val markTime2: NewMarkTime? =
                if (this.`$updateUI` == true) this.`$existingWatermarkBean`?.time else this.`this$0`
                    .getNetTimeViewModel().getTimeLiveData().getValue()
            watermarkBean.setTime(markTime2 ?: NewMarkTime(isNetTime = false))
            val location3: NewMarkLocation? =
                if (this.`$updateUI` == true) this.`$existingWatermarkBean`?.location else this.`this$0`
                    .getLocationLiveData().getValue()
            watermarkBean.setLocation(location3 ?: NewMarkLocation(
                "",
                "",
                0.0,
                0.0,
                false
            ))
            val requireContext2: Context = this.`this$0`.requireContext()
            val newMarkTime: NewMarkTime? =
                if (this.`$updateUI` == true) this.`$existingWatermarkBean`?.time else this.`this$0`
                    .getNetTimeViewModel().getTimeLiveData().getValue()
            val newMarkLocation: NewMarkLocation? =
                if (this.`$updateUI` == true) this.`$existingWatermarkBean`?.location else this.`this$0`
                    .getLocationLiveData().getValue()
            imageSaver.saveWatermarkedBitmap(
                this.`$cameraBitmap`,
                null,
                path,
                requireContext2,
                watermarkBean,
                this.`$rotation`,
                newMarkTime,
                newMarkLocation
            )
            if (state.isSaveNoMark()) {
                this.`this$0`.getViewModel().addLocalImage(path)
            }
        }
        val noMarkPath: String? = tempDir
        withContext(Dispatchers.Main) {
            SaveImageResultTask(
                this@SaveImageCoroutine.`this$0`,
                watermarkedImagePath,
                this@SaveImageCoroutine.`$updateUI`,
                this@SaveImageCoroutine.`$existingWatermarkBean`,
                noMarkPath
            ).invokeSuspend(this)
        }
    }
}
