/*
 * Refreshes the fragment's watermark view only when the value passed in is true.
 */
package com.daltato.water_camera.watermark.ui.fragment

class FlagChangeListener(val fragment: HomeCameraFragment) : (Boolean) -> Unit {
   override fun invoke(bl: Boolean) {
      if (bl) {
         fragment.refreshMarkView()
      }
   }
}
