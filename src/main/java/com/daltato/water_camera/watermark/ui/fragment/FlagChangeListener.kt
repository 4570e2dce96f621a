package com.daltato.water_camera.watermark.ui.fragment

class FlagChangeListener(val `this$0`: HomeCameraFragment) : (Boolean) -> Unit {
   override fun invoke(bl: Boolean) {
      if (bl) {
         `this$0`.refreshMarkView()
      }
   }
}
