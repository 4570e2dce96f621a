package com.daltato.water_camera.watermark.ui.fragment

import feature.FeatureSwitchHelper

class ResumeSyncAction(val `this$0`: HomeCameraFragment) : () -> Unit {
   override fun invoke() {
      `this$0`.teamListViewModel.refresh()
      `this$0`.binding.autoSyncView.setAutoSyncEnable(FeatureSwitchHelper.isAutoSyncEnabled())
   }
}
