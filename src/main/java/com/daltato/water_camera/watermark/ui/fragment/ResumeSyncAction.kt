package com.daltato.water_camera.watermark.ui.fragment

import feature.FeatureSwitchHelper

class ResumeSyncAction(val `this$0`: HomeCameraFragment) : () -> Unit {
   override fun invoke() {
      `this$0`.getTeamListViewModel().refreshTeamList()
      `this$0`.getBinding().autoSyncView.setAutoSyncEnable(FeatureSwitchHelper.isAutoSyncEnabled())
   }
}
