/*
 * Finishes a save: clears the puzzle state, then handles the file, optionally syncs it and toasts
 * success only if the file exists; the shutter and sync controls are reset either way.
 */
package com.daltato.water_camera.watermark.ui.fragment

import com.daltato.utils.system.toast.ToastUtils
import java.io.File
import feature.FeatureSwitchHelper

/**
 * 功能：保存文件（协程版）
 */
suspend fun HomeCameraFragment.saveFileCoroutine(path: String) {
    clearPuzzleState()
    if (File(path).exists()) {
        handleSavedFile(path)

        onSaveFinished()
        if (FeatureSwitchHelper.instance.isEnabled()) {
            syncSavedFile(path, null)
        }
        ToastUtils(requireContext()).showShort("保存成功，可在本地相册查看")
    }
    binding.shutterButton.canClick = true
    binding.autoSyncView.setAutoSyncEnable(FeatureSwitchHelper.isAutoSyncEnabled())
    setEnabledState(false)
}
