/*
 * After a capture, shows the saved photo as a thumbnail in binding.c. Depending on a setting, it
 * then either opens the single-photo preview through the fragment's result launcher or refreshes
 * the stored images, and in both cases it ends by playing a pulse animation.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.content.Intent
import app.config.AlnoRelSettings
import app.log.Logger
import app.picture2.ImageLoader
import com.daltato.water_camera.watermark.ui.activity.WtTakePhotoSinglePreViewActivity

/**
 * 拍照完成后在协程中执行的跳转逻辑
 */
fun TakePhotoCameraFragment.NavigateAfterCaptureCoroutine(filePaths: String) {
    ImageLoader.loadImage(requireContext(), filePaths, 0, binding.c, 4)

    // When isOnlyTakeNoUse is true, the preview is skipped and refreshStorageImages runs instead.
    if (!AlnoRelSettings.instance.isOnlyTakeNoUse()) {
        Logger.info("拍照后跳转：$filePaths")
        resultLauncher.launch(
            Intent(requireContext(), WtTakePhotoSinglePreViewActivity::class.java).apply {
                putExtra("WT_WATERMARK_REQUEST_INFO", filePaths)
            })
    } else {
        Logger.info("拍照后未跳转：$filePaths")
        refreshStorageImages()
    }

    playPulseAnimation()
}
