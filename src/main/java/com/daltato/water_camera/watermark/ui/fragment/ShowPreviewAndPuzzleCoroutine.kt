/*
 * Shows the bitmap as the preview, re-enables the shutter, and restarts the camera when the puzzle
 * is full.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.graphics.Bitmap

/**
 * 功能：展示预览图，拼图数量已满时重启相机（协程版）
 */
suspend fun HomeCameraFragment.showPreviewAndPuzzleCoroutine(bitmap: Bitmap) {
    showMapPhoto(true, bitmap)
    binding.shutterButton.canClick = true
    val puzzleStyle = getPuzzleStyle()
    // For example, a style with num 4 restarts only at exactly four bitmaps, and no style means no
    // restart.
    if (puzzleStyle != null && puzzleBitmaps.size == puzzleStyle.num) {
        restartCamera()
    }
}
