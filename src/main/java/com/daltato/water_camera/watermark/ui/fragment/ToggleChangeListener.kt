package com.daltato.water_camera.watermark.ui.fragment

class ToggleChangeListener(val `this$0`: HomeCameraFragment) : (Boolean) -> Unit {
   override fun invoke(bl: Boolean) {
      if (bl) {
         `this$0`.refreshMarkView()
         `this$0`.getCameraFragment().rebuildWatermark()
         `this$0`.getOnFuncSelected()?.invoke(`this$0`.getCameraFragment().watermarkBean)
      }
   }
}
