/*
 * When the value is true, refreshes the mark view, rebuilds the camera watermark, then passes its
 * bean to the optional selection callback.
 */
package com.daltato.water_camera.watermark.ui.fragment

class ToggleChangeListener(val fragment: HomeCameraFragment) : (Boolean) -> Unit {
   override fun invoke(bl: Boolean) {
      if (bl) {
         fragment.refreshMarkView()
         fragment.getCameraFragment().rebuildWatermark()
         fragment.getOnFuncSelected()?.invoke(fragment.getCameraFragment().watermarkBean)
      }
   }
}
