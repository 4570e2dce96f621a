/*
 * Saves a captured bitmap with its optional watermark bitmap, passing the fragment's current
 * location, time, watermark bean and position to WatermarkImageSaver.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.graphics.Bitmap
import app.location.WatermarkImageSaver
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime

/**
 * 拍照保存后在协程中执行的水印图片保存逻辑
 */
fun TakePhotoCameraFragment.PictureSaveCoroutine(
    originalBitmap: Bitmap,
    watermarkBitmap: Bitmap?,
    filePath: String,
    screenOrientation: Int
) {
    // Missing LiveData values get defaults: a NewMarkLocation of empty strings, 0.0 values and
    // false here, and a NewMarkTime with isNetTime false below.
    val newMarkLocation = locationLiveData.value ?: NewMarkLocation("", "", 0.0, 0.0, false)
    val markTime = netTimeViewModel.getNetTimeData().value ?: NewMarkTime(isNetTime = false)

    WatermarkImageSaver.saveWatermarkedBitmap(
        originalBitmap, watermarkBitmap, filePath, requireContext(),
        cameraFragment.watermarkBean, screenOrientation, markTime, newMarkLocation, position
    )
}
