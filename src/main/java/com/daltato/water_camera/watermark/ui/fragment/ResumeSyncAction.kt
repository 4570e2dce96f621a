/*
 * Refreshes the team list, then re-reads the auto-sync feature switch into the fragment's
 * auto-sync view.
 */
package com.daltato.water_camera.watermark.ui.fragment

import feature.FeatureSwitchHelper

class ResumeSyncAction(val fragment: HomeCameraFragment) : () -> Unit {
   override fun invoke() {
      fragment.teamListViewModel.refresh()
      fragment.binding.autoSyncView.setAutoSyncEnable(FeatureSwitchHelper.isAutoSyncEnabled())
   }
}
