package com.daltato.water_camera.watermark.ui.fragment

import com.daltato.common.dialog.CommonDialogBuilder

class DiscardDialogBuilder(val `this$0`: HomeCameraFragment) : (CommonDialogBuilder) -> Unit {
   override fun invoke(p0: CommonDialogBuilder) {
      val `$this$show` = p0
      `$this$show`.setContent("确定不保存已拍摄图片？")
      `$this$show`.setPositiveListener(DiscardConfirmAction(`this$0`))
      `$this$show`.setNegativeListener(DiscardCancelAction)
   }
}

class DiscardConfirmAction(val `this$0`: HomeCameraFragment) : () -> Unit {
	override fun invoke() {
		`this$0`.closePreview(false)
	}
}

object DiscardCancelAction : () -> Unit {
	// Nothing to do on cancel
	override fun invoke() {}
}
