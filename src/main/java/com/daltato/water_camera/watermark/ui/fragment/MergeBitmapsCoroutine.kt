/*
 * Merges the photo and map bitmap using the camera fragment's watermark settings and the given
 * mode, then shows the result as the preview.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.graphics.Bitmap
import app.location.WatermarkImageSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 功能：二个图片合并（协程版）
 */
suspend fun HomeCameraFragment.mergeBitmapsCoroutine(
    photoBitmap: Bitmap,
    mapBitmap: Bitmap,
    mode: Int
) {
    val outBitmap = WatermarkImageSaver.applyWatermark(
        photoBitmap,
        mapBitmap,
        requireContext(),
        getCameraFragment().watermarkBean,
        mode
    )
    // The preview is shown on the main thread; a null merge result falls back to the original
    // photo.
    withContext(Dispatchers.Main) {
        showPreviewAndPuzzleCoroutine(outBitmap ?: photoBitmap)
    }
}
