/*
 * Two suspend extensions on HomeCameraFragment write a bitmap to a file path, then switch to the
 * main thread to open a follow-up screen with that path. savePictureRotated rotates by 360 minus
 * the given angle before saving, then re-enables the shutter button. saveAndLaunchTakeSure saves
 * the bitmap as is and passes the camera fragment's watermark, scales, net time, location and
 * azimuth along.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.graphics.Bitmap
import com.daltato.water_camera.business.camera.TakeSureActivity
import com.daltato.water_camera.business.rebar.AiRebarScanResultActivity
import app.location.WatermarkImageSaver
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * @brief 代码用于将图像保存到文件中，并在保存成功后启动另一个界面来显示结果。
 */
suspend fun HomeCameraFragment.savePictureRotated(bitmap: Bitmap, angle: Int, filePath: String) {
    // 旋转位图并保存到文件
    val rotatedBitmap = WatermarkImageSaver.rotateBitmap(bitmap, 360f - angle)
    // The identity check keeps the source bitmap alive when the rotation hands back the same
    // object.
    if (rotatedBitmap !== bitmap && !bitmap.isRecycled) {
        bitmap.recycle()
    }
    WatermarkImageSaver.saveBitmapToFile(filePath, rotatedBitmap)
    if (!rotatedBitmap.isRecycled) {
        rotatedBitmap.recycle()
    }
    delay(200)
    //返回主线程启动结果页
    withContext(Dispatchers.Main) {
        binding.shutterButton.canClick = true
        AiRebarScanResultActivity.start(requireActivity(), filePath)
    }
}

/**
 * @brief 代码用于保存图像并启动 TakeSureActivity。
 */
suspend fun HomeCameraFragment.saveAndLaunchTakeSure(filetop: String, bitmap: Bitmap, requ: Int) {
    // A failed save is only logged, so TakeSureActivity still starts with this path even if no
    // file was written.
    try {
        WatermarkImageSaver.saveBitmapToFile(filetop, bitmap)
        delay(200)
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    //返回主线程启动 TakeSureActivity
    withContext(Dispatchers.Main) {
        val cameraFragment = getCameraFragment()
        TakeSureActivity.start(
            requireActivity(),
            cameraFragment.watermarkBean,
            filetop,
            cameraFragment.getMklXScale(),
            cameraFragment.getMklYScale(),
            requ,
            netTimeViewModel.getNetTimeData().value,
            markLocation,
            cameraFragment.getAzimuth()
        )
    }
}
